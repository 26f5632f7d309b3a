// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): only the members this app calls; popups are really shown in a Dialog.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list attached to a view. bindLayoutId must hold a RecyclerView with id "recyclerView";
 * bindItemLayoutId a TextView "tv_text" (and optionally an ImageView "iv_image").
 */
public class AttachListPopupView extends AttachPopupView {
    protected int bindLayoutId;
    protected int bindItemLayoutId;
    protected String[] data = new String[0];
    protected int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * Ids are looked up by name in the app's own package at runtime, and an undefined name gives
     * 0. XPopup's class instead finds these views by its own compiled R.id values.
     */
    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View impl = getPopupImplView();
        int rvId = id("recyclerView");
        View found = rvId != 0 ? impl.findViewById(rvId) : null;
        RecyclerView rv;
        if (found instanceof RecyclerView) {
            rv = (RecyclerView) found;
        } else {
            rv = new RecyclerView(getContext());
            attachPopupContainer.removeAllViews();
            LinearLayout box = new LinearLayout(getContext());
            box.setBackgroundColor(Color.WHITE);
            box.addView(rv);
            attachPopupContainer.addView(box);
        }
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v;
                if (bindItemLayoutId != 0) {
                    v = LayoutInflater.from(parent.getContext()).inflate(bindItemLayoutId, parent, false);
                } else {
                    TextView tv = new TextView(parent.getContext());
                    int pad = (int) (12 * getResources().getDisplayMetrics().density);
                    tv.setPadding(pad, pad, pad, pad);
                    v = tv;
                }
                return new RecyclerView.ViewHolder(v) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                View v = holder.itemView;
                int tvId = id("tv_text");
                View t = tvId != 0 ? v.findViewById(tvId) : null;
                TextView tv = t instanceof TextView ? (TextView) t : (v instanceof TextView ? (TextView) v : null);
                if (tv != null) tv.setText(data[position]);
                int ivId = id("iv_image");
                View i = ivId != 0 ? v.findViewById(ivId) : null;
                if (i instanceof ImageView) {
                    if (iconIds != null && position < iconIds.length) {
                        i.setVisibility(VISIBLE);
                        ((ImageView) i).setImageResource(iconIds[position]);
                    } else {
                        i.setVisibility(GONE);
                    }
                }
                v.setOnClickListener(view -> {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos < 0) return;
                    if (selectListener != null) selectListener.onSelect(pos, data[pos]);
                    if (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return data.length;
            }
        });
    }
}
