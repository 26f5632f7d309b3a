/*
 * Decides, after the delay set by GuidePageInitTask, whether to open a Flutter guide page or just
 * show the in-fragment guide. It reads the stored guide progress for the task's type and compares
 * it with the index the WorkFragment last showed. On a change it writes the new progress back to
 * AppStorage before navigating; otherwise it calls WorkFragment's showGuide hook. Type 1 and type
 * 2 progress exclude each other, because saving one resets the other.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

import app.flutter.route.FlutterHelper;
import app.kv.AppStorage;

import java.util.HashMap;

public class GuidePageInitRunnable implements Runnable {
    public final GuidePageInitTask guideTask;
    public final int initIndex;

    public GuidePageInitRunnable(final GuidePageInitTask guidePageInitTask, final int stockInitIndex) {
        this.guideTask = guidePageInitTask;
        this.initIndex = stockInitIndex;
    }

    // 引导进度变化时打开对应的引导页，否则直接展示引导
    @Override
    public void run() {
        // A type other than 1 or 2 leaves tabChange false, so it always ends in showGuide.
        int pageIndex = -1;
        boolean tabChange = false;
        int guideTaskType = guideTask.type;
        if (guideTaskType == 1) {
            int mainGuideIndex = AppStorage.getMainGuideIndex();
            // A stored -1, the value the type 2 branch writes when it resets the main index, is
            // read as page 0.
            if (mainGuideIndex == -1) {
                mainGuideIndex = 0;
            }
            pageIndex = mainGuideIndex;
            tabChange = mainGuideIndex != guideTask.fragment.lastPageIndex;
        } else if (guideTaskType == 2) {
            int initGuideIndex = AppStorage.getMainInitGuideIndex();
            if (initGuideIndex == -1) {
                initGuideIndex = 0;
            }
            pageIndex = initGuideIndex;
            tabChange = initGuideIndex != guideTask.fragment.lastTabIndex ||
                    WorkFragment.isRefreshButtons(guideTask.fragment);
            // The flag is cleared here only when no stock init index was found. tabChange was
            // already set from the flag, but the page-0 choice below then sees it cleared and
            // opens the start page with request code 408 instead of the main init page.
            if (WorkFragment.isRefreshButtons(guideTask.fragment) && initIndex == -1) {
                WorkFragment.setRefreshButtons(guideTask.fragment,false);
            }
        }
        if (tabChange) {
            if (guideTask.type == 1) {
                guideTask.fragment.lastPageIndex = pageIndex;
                AppStorage.setMainGuideIndex(pageIndex);
                AppStorage.setMainInitGuideIndex(0);
            } else if (guideTask.type == 2) {
                guideTask.fragment.lastTabIndex = pageIndex;
                AppStorage.setMainGuideIndex(-1);
                AppStorage.setMainInitGuideIndex(pageIndex);
            }
            HashMap navParams = WorkFragment.invokeBuildNavParams(guideTask.fragment, initIndex);
            String pageUrl = "";
            int requestCode = 88;
            if (guideTask.type == 1) {
                if (pageIndex == 0) {
                    pageUrl = "guidePageStoreStart";
                } else if (pageIndex == 1) {
                    pageUrl = "guidePageStoreSuccess";
                }
            } else if (guideTask.type == 2) {
                if (pageIndex == 0) {
                    if (WorkFragment.isRefreshButtons(guideTask.fragment)) {
                        WorkFragment.setRefreshButtons(guideTask.fragment,false);
                        pageUrl = "guidePageMainInit";
                    } else {
                        pageUrl = "guidePageInitStart";
                        requestCode = 408;
                    }
                } else if (pageIndex == 1) {
                    pageUrl = "guidePageInitSuccess";
                    requestCode = 409;
                    guideTask.fragment.activity.onInitGuideSuccess();
                }
            }
            // A pageIndex outside 0 and 1 leaves pageUrl empty, so nothing opens even though the
            // progress was already saved.
            if (!pageUrl.isEmpty()) {
                FlutterHelper.jumpToTransparentFlutterPageFromFragment(pageUrl, navParams,
                        guideTask.fragment,requestCode);
            }
        } else {
            WorkFragment.invokeShowGuide(guideTask.fragment);
        }
    }
}
