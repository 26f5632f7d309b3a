/*
 * Shows the result screen after a repository is created, and lets the user either go back to the
 * main work tab or start the stock scan for the new repository. start() packs the repository name,
 * id and type into the Intent. initView() reads them back through loadRepoInfo(), which also sends
 * the seven-day check; that check's callback calls canInitRepos() to choose which buttons are
 * visible. When a guide index is stored, touches are intercepted and a transparent Flutter guide
 * page opens. loadRepoInfo() has to run before that guide block because the block reads repoType.
 */
package com.talveren.salessystem.ui.repository.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.CheckSevenDay;
import com.talveren.salessystem.databinding.ActivityAddReposSuccessBinding;
import com.talveren.salessystem.ui.fastscanning.activity.FastScanActivity;
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel;
import com.talveren.salessystem.ui.repositoryinit.viewmodel.InitViewModel;
import com.evralio.library_base.base.BaseBindingActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.StatusBarUtils;

import log.Logger;

import app.kv.AppStorage;

import app.flutter.route.FlutterHelper;

import java.util.HashMap;
import java.util.List;

/**
 * @ClassName AddReposSuccessActivity
 * @Description 新建仓库成功
 */
public class AddReposSuccessActivity extends BaseBindingActivity<ActivityAddReposSuccessBinding> {

    public static final String TAG = "AddReposSuccessActivity";
    /**
     * start() writes these keys and loadRepoInfo() reads them back, so both sides must use the
     * same constants.
     */
    public static final String EXTRA_REPOS_NAME = "repos_name";
    public static final String EXTRA_REPOS_ID = "repos_id";
    public static final String EXTRA_REPOS_TYPE = "repos_type";
    /**
     * Set from the Intent in loadRepoInfo(). They stay null if the Intent is missing, and
     * canInitRepos() and the guide check read repoType.
     */
    public String repoName;
    public String repoId;
    public String repoType;
    public InitViewModel initViewModel;
    public CommonStockViewModel commonStockViewModel;

    /**
     * Only starts the screen; the caller decides whether it finishes itself.
     */
    public static void start(final Activity activity, final String repoName, final String repoId, String repoType) {
        Intent intent = new Intent(activity, AddReposSuccessActivity.class);
        intent.putExtra(EXTRA_REPOS_NAME, repoName);
        intent.putExtra(EXTRA_REPOS_ID, repoId);
        intent.putExtra(EXTRA_REPOS_TYPE, repoType);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_repos_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // 设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), 0);

        // 加载仓库信息
        loadRepoInfo();

        // 设置点击监听
        bindClickListeners();

        initViewModel = new ViewModelProvider(activity).get(InitViewModel.class);
        commonStockViewModel = new ViewModelProvider(activity).get(CommonStockViewModel.class);

        // The guide param is true only when repository init is switched on and the type is not
        // "4". Example: init on and type "1" gives true; type "4" gives false.
        if(AppStorage.hasMainGuideIndex()){
            addTouchIntercept();
            HashMap<String, Object> params = new HashMap<>();
            params.put("isInventoryInit", AppStorage.isRepositoryInitOpen() && !"4".equals(repoType));
            FlutterHelper.jumpToTransparentFlutterPage("guidePageStoreSuccess", params, activity);
        }
    }

    /***
     * 入口按钮拦截
     * @param isSevenDay 七天校验结果，为 true 时不显示开仓入口
     */
    public final void canInitRepos(boolean isSevenDay) {
        Logger.getInstance().debug(TAG, "canInitRepos: enable = " );
        boolean showBtn = false;

        // showBtn becomes true if any granted button code is "rms-stock-init" and the seven-day
        // check returned false. A null or empty list leaves it false.
        List<String> buttons = AppStorage.getButtons();
        if (buttons != null && buttons.size() != 0) {
            for (String button : buttons) {
                if (button.equals("rms-stock-init")) {
                    if(!isSevenDay)
                        showBtn = true;
                }
            }
        }

        // Example: the buttons contain "rms-stock-init", isSevenDay is false, init is on and the
        // type is "1". That shows the left and start-init buttons and hides the single button. Any
        // failed condition shows only the single button.
        showBtn = showBtn && AppStorage.isRepositoryInitOpen() && !repoType.equals("4");
        binding.btnToMainSingle.setVisibility(showBtn ? View.GONE : View.VISIBLE);
        binding.btnToMainLeft.setVisibility(showBtn ? View.VISIBLE : View.GONE);
        binding.btnStartInit.setVisibility(showBtn ? View.VISIBLE : View.GONE);

    }


    public final void loadRepoInfo() {
        // 从 Intent 获取仓库信息
        if (this.getIntent() != null) {
            this.repoName = this.getIntent().getStringExtra(EXTRA_REPOS_NAME);
            this.repoId = this.getIntent().getStringExtra(EXTRA_REPOS_ID);
            this.repoType = this.getIntent().getStringExtra(EXTRA_REPOS_TYPE);
            binding.reposNameView.setText(String.format(this.getString(R.string.xx_repository), this.repoName));
        }

        Logger.getInstance().debug(TAG, "mRepoName = " + this.repoName + " , mRepoId = " + this.repoId);

        // The request is asynchronous, so the buttons keep their layout default until a callback
        // calls canInitRepos().
        com.hjq.http.EasyHttp.get(this).api(new CheckSevenDay())
                .request(new com.hjq.http.listener.HttpCallback<HttpData<Boolean>>(this){

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed check counts as seven-day true, which hides the init entry.
                        canInitRepos(true);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        super.onSucceed(result);
                        // A null result or null data counts as false, so the init entry can still
                        // show.
                        canInitRepos(result != null && Boolean.TRUE.equals(result.getData()));
                    }
                });
    }

    public final void bindClickListeners() {
        // The single and left buttons both go to main and finish; the start-init button opens the
        // scan.
        binding.btnToMainSingle.setOnClickListener(this::onStockInitClick);

        binding.btnToMainLeft.setOnClickListener(this::onLaterClick);

        binding.btnStartInit.setOnClickListener(this::onScanClick);
    }

    private void onStockInitClick(View v) {
        goToMainAndFinish();
    }

    private void onLaterClick(View v) {
        goToMainAndFinish();
    }

    private void onScanClick(View v) {
        // 跳转开仓扫码
        FastScanActivity.startFromList(this.activity, this.repoId, this.repoName, false);
    }

    public final void goToMainAndFinish() {
        MainActivity.startWithWorkTab(this, false, true);
        // Finishing after the start keeps this screen out of the back stack.
        finish();
    }
}
