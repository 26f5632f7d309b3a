/*
 * Lets the user reorder the work-function buttons received from WorkFragment, then keep or discard
 * that order. launch sends the list as the "list" extra. initView shows it in a four-column grid
 * whose adapter shares the same list object, and keeps a copy of the starting order in
 * originalFuncs. Leaving through Cancel or Back calls isUnchanged: if nothing moved the screen
 * finishes at once, otherwise ManagerCancelDialog opens, and its onSave returns the current list
 * as the activity result. The Save button instead sends the ordered keys through
 * MainViewModel.saveWorkFuncs and finishes once that call succeeds.
 */
package com.talveren.salessystem.ui.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.WorkFunc;
import com.talveren.salessystem.databinding.ActivityManagerBinding;
import com.talveren.salessystem.ui.main.MainViewModel;
import com.talveren.salessystem.ui.main.fragment.workorder.WorkFragment;
import com.evralio.library_base.base.BaseBindingActivity;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.utils.BaseActivityExtKt;
import com.evralio.library_base.utils.ToastUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class ManagerActivity extends BaseBindingActivity<ActivityManagerBinding> implements ManagerCancelDialog.ManagerDialogListener {

    /**
     * After initView this is the same list object the adapter holds, so reordering in the grid
     * shows up here without any copying.
     */
    private ArrayList<WorkFunc> workFuncs = new ArrayList<>();
    /**
     * Holds the element references in their incoming order and is filled before any drag can
     * happen, so isUnchanged has a baseline.
     */
    private ArrayList<WorkFunc> originalFuncs = new ArrayList<>();
    private ManagerAdapter adapter = new ManagerAdapter();
    private ItemTouchHelper itemTouchHelper;
    private DragHolder dragHolder;
    private ManagerCancelDialog dialog;
    private MainViewModel viewModel;

    /**
     * Started for result so WorkFragment gets the list back from onSave under the same "list" key.
     */
    public static void launch( WorkFragment fragment, ArrayList<WorkFunc> dataSet,int requestCode) {

        Intent intent = new Intent(fragment.getActivity(), ManagerActivity.class);

        //将功能按钮List传递至管理页
        intent.putParcelableArrayListExtra("list", dataSet);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        ArrayList<WorkFunc> list = getIntent().getParcelableArrayListExtra("list");

        // Not copied: the intent's list, workFuncs and the adapter's list become one object.
        workFuncs = list;
        if (list != null) {
            for (WorkFunc item :
                    list) {
                originalFuncs.add(item);
            }
        }

        binding.rvList.setLayoutManager(new GridLayoutManager(this, 4));
        adapter.setWorkFuncs(workFuncs);
        binding.rvList.setAdapter(adapter);

        dragHolder = new DragHolder(adapter);
        itemTouchHelper = new ItemTouchHelper(dragHolder);
        // The touch helper's callback is built on the adapter, so whatever it changes reaches
        // workFuncs through the shared list.
        itemTouchHelper.attachToRecyclerView(binding.rvList);

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUnchanged()) {
                    finish();
                } else {
                    if (dialog == null) {
                        dialog = new ManagerCancelDialog(ManagerActivity.this, ManagerActivity.this);
                    }
                    dialog.show();
                }
            }
        });

        //保存并退回主页
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only keys are sent, in display order; for example, funcs A,B,C dragged to C,A,B
                // send the keys of C, A and B in that order.
                List<String> codes = new ArrayList<>();
                for (WorkFunc item :
                        workFuncs) {
                    codes.add(item.getKey());
                }
                viewModel.saveWorkFuncs(codes).observe(activity,new Observer<UIResult<String>>() {
                    @Override
                    public void onChanged(UIResult<String> uiResult) {
                        if(uiResult.isLoading()){
                            // The loading state shows a wait dialog, and any later state dismisses
                            // it before success or error is handled.
                            WaitDialog.show("");
                        }else {
                            WaitDialog.dismiss();
                            if (uiResult.isSuccess()){
                                ToastUtil.showSuccessOnTopActivity("保存成功");
                                BaseActivityExtKt.delayFinish(activity,null);
                            }else{
                                ToastUtil.showErrorOnTopActivity(uiResult.getErrorMsg());
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager;
    }

    /**
     * Compares references position by position: originals [A,B,C] against current [A,C,B] differ
     * at index 1, so it returns false; an empty baseline counts as unchanged.
     */
    private boolean isUnchanged() {

        if (originalFuncs != null) {

            for (int i = 0; i < originalFuncs.size(); i++) {
                if (originalFuncs.get(i) != workFuncs.get(i)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        if (isUnchanged()) {
            super.onBackPressed();
        } else {
            // One dialog is created lazily and reused by both the Back key and the Cancel button.
            if (dialog == null) {
                dialog = new ManagerCancelDialog(ManagerActivity.this, this);
            }
            dialog.show();
        }

    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onSave() {
        Intent intent = new Intent();
        // Returns the reordered list to WorkFragment under the key it was sent with; this path
        // sends nothing through saveWorkFuncs.
        intent.putParcelableArrayListExtra("list", workFuncs);
        setResult(RESULT_OK, intent);
        finish();
    }


}
