// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served): only what this app calls; plain: renders no Flutter page, delivers route requests to the delegate and records what is pushed.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** A Flutter page inside a native screen: an empty view that knows its url and params. */
public class FlutterBoostFragment extends Fragment {
    public static final String ARG_URL = "url";
    public static final String ARG_URL_PARAM = "url_param";
    public static final String ARG_UNIQUE_ID = "unique_id";
    public static final String ARG_DESTROY_ENGINE_WITH_FRAGMENT = "destroy_engine_with_fragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns an empty FrameLayout, so this stub draws no Flutter page at all, unlike
        // FlutterBoost, whose fragment shows a Flutter view attached to the cached engine.
        return new FrameLayout(inflater.getContext());
    }

    public String getUrl() {
        return getArguments() == null ? null : getArguments().getString(ARG_URL);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Serializable s = getArguments() == null ? null : getArguments().getSerializable(ARG_URL_PARAM);
        return s instanceof Map ? (Map<String, Object>) s : new HashMap<>();
    }

    public String getUniqueId() {
        return getArguments() == null ? null : getArguments().getString(ARG_UNIQUE_ID);
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private String url = "/";
        private HashMap<String, Object> params;
        private String uniqueId;
        private boolean destroyEngineWithFragment;

        public CachedEngineFragmentBuilder() {
            this(FlutterBoostFragment.class);
        }

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> subclass) {
            fragmentClass = subclass;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, Object> params) {
            this.params = params instanceof HashMap ? (HashMap<String, Object>) params : (params == null ? null : new HashMap<>(params));
            return this;
        }

        public CachedEngineFragmentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CachedEngineFragmentBuilder destroyEngineWithFragment(boolean destroy) {
            destroyEngineWithFragment = destroy;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterBoostFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_URL, url);
                args.putSerializable(ARG_URL_PARAM, params);
                args.putString(ARG_UNIQUE_ID, uniqueId != null ? uniqueId : UUID.randomUUID().toString());
                args.putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, destroyEngineWithFragment);
                fragment.setArguments(args);
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not instantiate FlutterBoostFragment subclass (" + fragmentClass.getName() + ")", e);
            }
        }
    }
}
