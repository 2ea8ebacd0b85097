/*
 * Lists city names from the city-list response for a ListView, reusing row views through a tagged
 * holder. Each name is shown without its first character.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.meldaza.webapi.mt.v1.retCityListInfo;

import java.util.List;

public class CityAdapter extends BaseAdapter {
    List<retCityListInfo.CityList> mList;

    public CityAdapter(List<retCityListInfo.CityList> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public retCityListInfo.CityList getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String city=mList.get(position).getCityname();
        // The first character is dropped, so "X" becomes "". An empty name throws
        // StringIndexOutOfBoundsException and a null name throws NullPointerException.
        city = city.substring(1,city.length());
        holder.mTxtCity.setText(city);
        return convertView;
    }

    static class ViewHolder {
        TextView mTxtCity;

        public ViewHolder(View view) {
            mTxtCity = (TextView) view.findViewById(R.id.txt_City);
        }
    }
}
