package com.caltavik.android.login;

import com.caltavik.android.core.base.BaseFragment;
import com.splunk.android.R;

import java.util.HashMap;

/**
 * Inflates login_init_fragment. Calling onDestroyView() runs the base class's onDestroyView() first, then empties the
 * view cache.
 */
public final class LoginInitFragment extends BaseFragment {

  private HashMap viewIdCache;

  public LoginInitFragment() {
    super(R.layout.login_init_fragment);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewIdCache;
    // The cache may be null, and clearing is then a no-op.
    if (cache != null) {
      cache.clear();
    }

  }
}
