/*
 * Shows a list of WorkFunc entries as a four-column grid in the view's rv_list RecyclerView and
 * passes item clicks from WorkItemAdapter on to an optional WorkPageCallback. It can also find the
 * on-screen item view for a given key.
 */
package app.workorder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.WorkFunc;
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkItemAdapter;

import java.util.List;

public class WorkPageHolder implements WorkItemAdapter.WorkItemListener {
    public View rootView;
    public RecyclerView recyclerView;
    public WorkItemAdapter adapter;
    public List<WorkFunc> workFuncs;
    /**
     * Optional; clicks are ignored while it is null.
     */
    public WorkPageCallback listener;

    public interface WorkPageCallback {
        void onSelected(WorkFunc workFunc);
    }

    public WorkPageHolder(View view, List<WorkFunc> funcs) {
        rootView = view;
        workFuncs = funcs;
        recyclerView = view.findViewById(R.id.rv_list);
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WorkItemAdapter();
        adapter.setItems(funcs);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onFuncClick(WorkFunc workFunc) {
        if(listener != null) {
            listener.onSelected(workFunc);
        }
    }

    public void setListener(WorkPageCallback listener) {
        this.listener = listener;
    }

    public WorkPageCallback getListener() {
        return listener;
    }

    /**
     * Searches the list given to the constructor, in order, for the first entry whose key equals
     * flagKey. For example, a match at index 2 asks the layout manager for position 2. Returns
     * null when no key matches or when that position has no laid-out view. An entry with a null
     * key throws.
     */
    public View findViewByKey(String flagKey) {
        int position = -1;
        for(int i=0; i<workFuncs.size(); i++) {
            if(workFuncs.get(i).getKey().equals(flagKey)) {
                position = i;
                break;
            }
        }
        if(position != -1) {
            return recyclerView.getLayoutManager().findViewByPosition(position);
        } else {
            return null;
        }
    }

    /**
     * Rebinds every item from the adapter's data.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
