/*
 * Feeds a list of strings to a spinner as rows inflated from layout_spinner with 14sp text. A null
 * list counts as empty.
 */
package com.talveren.salessystem.ui.order.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talveren.salessystem.R;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {

  private Context mContext;
  private List<String> dataList;

  public SpinnerAdapter(Context context, List<String> data) {
    this.mContext = context;
    this.dataList = data;
  }

  @Override
  public int getCount() {
    return dataList == null ? 0 : dataList.size();
  }

  @Override
  public Object getItem(int position) {
    return dataList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position is used as the id, so ids stay stable only while the list order is unchanged.
    return position;
  }

  @NonNull
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A new row is inflated on every call. Passing parent with attachToRoot false supplies layout
    // parameters and leaves adding the row to the spinner.
    LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = layoutInflater.inflate(R.layout.layout_spinner, parent, false);
    TextView textView = view.findViewById(R.id.textview);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
    textView.setText(dataList.get(position));
    return view;
  }
}
