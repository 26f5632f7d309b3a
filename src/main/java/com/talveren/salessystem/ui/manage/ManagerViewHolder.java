/*
 * Holds the icon and title views of one grid cell and fills them from a WorkFunc.
 */
package com.talveren.salessystem.ui.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.WorkFunc;
import com.talveren.salessystem.weight.CustomTextView;

public class ManagerViewHolder extends RecyclerView.ViewHolder {

    CustomTextView countView;
    ImageView iconView;
    TextView titleView;
    WorkFunc item;

    public ManagerViewHolder(@NonNull View itemView) {
        super(itemView);
        countView = itemView.findViewById(R.id.tv_count);
        iconView = itemView.findViewById(R.id.iv_icon);
        titleView = itemView.findViewById(R.id.tv_title);

        // The count badge is hidden once when the holder is created and bind never shows it, so no
        // cell on this screen displays a count.
        countView.setVisibility(View.GONE);
    }

    public void bind(WorkFunc item) {
        this.item = item;
        // getIcon is used as a drawable resource id.
        iconView.setImageResource(item.getIcon());
        titleView.setText(item.getTitle());

    }
}
