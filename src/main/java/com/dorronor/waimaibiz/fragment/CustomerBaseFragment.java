package com.dorronor.waimaibiz.fragment;

/**
 * A pager page that loads lazily: isVisible follows the pager's visibility hint, and lazyLoad runs
 * each time the page becomes visible.
 */
public abstract class CustomerBaseFragment extends BaseFragment {

    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisible) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
