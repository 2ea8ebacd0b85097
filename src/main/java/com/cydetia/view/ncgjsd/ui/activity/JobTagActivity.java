/*
 * Shows a fixed list of job and group labels and returns the one the user taps to the calling
 * activity. bindViewOrData fills the list, shows it in the ListView through JobTagAdapter and
 * installs the click handler. The chosen label goes back in the "job_tag" extra with result code
 * 123, and then the activity finishes. A caller waiting for the label has to check for 123 rather
 * than RESULT_OK.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerJobTagComponent;
import com.cydetia.view.ncgjsd.di.module.JobTagModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.JobTagContract;
import com.cydetia.view.ncgjsd.mvp.presenters.JobTagPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.JobTagAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;

import java.util.ArrayList;
import java.util.List;

public class JobTagActivity extends ImgAndImgActivity<JobTagPresenter> implements JobTagContract.View {

    /**
     * Set by JobTagActivity_ViewBinding from lv_Tag; null before binding and after unbind.
     */
    ListView mLvTag;

    /**
     * Labels in display order; the click handler reads this list by position, so it must match
     * what the adapter shows.
     */
    private List<String> mList = new ArrayList<>();
    private JobTagAdapter mAdapter;

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Super runs first, then the generated component injects the presenter and toast through
        // JobTagActivity_MembersInjector.
        super.initAppComponent(appComponent);
        DaggerJobTagComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .jobTagModule(new JobTagModule(this))
                .build()
                .inject(this);


    }

    @Override
    public void bindViewOrData() {
        // Super runs first, and mLvTag must already be bound by then because it is used below.
        super.bindViewOrData();
        // Labels are appended without clearing the list, so a second call would show each one
        // twice.
        mList.add("学生党");
        mList.add("养老族");
        mList.add("IT互联网");
        mList.add("电子通信");
        mList.add("房产建筑");
        mList.add("文化传媒");
        mList.add("金融类");
        mList.add("消费品");
        mList.add("机械工业");
        mList.add("汽车");
        mList.add("轻工贸易");
        mList.add("教育");
        mList.add("医疗生物");
        mList.add("能源");
        mList.add("政府科研");
        mList.add("个体小商户");
        mList.add("其他行业");
        mAdapter = new JobTagAdapter(mList);
        mLvTag.setAdapter(mAdapter);

        mLvTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes mList directly, which holds only while the ListView has no
                // header views; headers would shift every position.
                intent.putExtra("job_tag", mList.get(position));
                // Result code 123 is custom; finish right after it delivers the label to the
                // caller's onActivityResult.
                setResult(123, intent);
                finish();
            }
        });
    }

    @Override
    public void initToolBar() {
        setBarTitleContent("行业/标签");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_job_tag;
    }


}
