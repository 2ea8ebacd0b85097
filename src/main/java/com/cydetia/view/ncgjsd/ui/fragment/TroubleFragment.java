/*
 * Declares a fragment that shows the fragment_trouble layout and keeps package-visible references
 * to its grid, photo, bike-id, remark and commit views for a separate binder to fill. A fixed
 * array of four category labels and an empty DataBean list are held as instance fields.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.DataBean;
import com.cydetia.view.ncgjsd.ui.baseui.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TroubleFragment extends Fragment {
  GridView gridView;
  ImageView selectedPhoto;
  LinearLayout addPhoto;
  EditText etBikeId;
  EditText edRemark;
  TextView commit;

  List<DataBean>      list   = new ArrayList<DataBean>();
  String[] result = {"车辆问题", "站点故障", "租车服务", "其他",};

  /**
   * Attaches an empty Bundle as the arguments, so getArguments returns a non-null Bundle once the
   * fragment is created.
   */
  public static TroubleFragment newInstance(String param1, String param2) {
    TroubleFragment fragment = new TroubleFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads the arguments without storing them, so the call has no effect on the fragment's state.
    getArguments();
  }

  @Override
  public int getLayoutID() {
    return R.layout.fragment_trouble;
  }
}
