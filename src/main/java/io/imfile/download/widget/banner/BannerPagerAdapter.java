/*
 * Hands a ViewPager a fixed list of views, where each view serves as its own page key. A view is
 * attached to the pager when its page is made and detached when the page is dropped.
 */
package io.imfile.download.widget.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of a BannerView: one ready-made view per page, in list order.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private final List<View> viewList;

    public BannerPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager never asks for a position in it.
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewList.get(position);
        // A view can have only one parent and addView throws if it still has one, so any old
        // parent gives the view up first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
