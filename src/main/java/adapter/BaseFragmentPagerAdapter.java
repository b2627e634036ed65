package adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter whose pages are fragments added to the fragment manager under the name of the
 * screen class they implement (the superclass of the page's fragment), so callbacks that find a
 * screen by that name reach the page. A second page of the same screen class gets the position
 * appended to its tag. Pages out of view are detached, not removed.
 */
public abstract class BaseFragmentPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;

    public final SparseArray<String> tags = new SparseArray<>();

    @Nullable
    public FragmentTransaction transaction;

    @Nullable
    public Fragment primaryItem;

    public BaseFragmentPagerAdapter(@NonNull final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The fragment of a page; called once per page while the manager doesn't hold it yet.
     */
    @NonNull
    public abstract Fragment getItem(int position);

    /**
     * The tag a new page is added under.
     */
    @NonNull
    public String getItemTag(@NonNull final Fragment fragment, final int position) {
        final String name = fragment.getClass().getSuperclass().getName();
        for (int i = 0; i < tags.size(); i++) {
            if (name.equals(tags.valueAt(i)) && tags.keyAt(i) != position) {
                return name + ":" + position;
            }
        }
        return name;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        final String known = tags.get(position);
        Fragment fragment = known == null ? null : fragmentManager.findFragmentByTag(known);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = getItem(position);
            final String tag = getItemTag(fragment, position);
            tags.put(position, tag);
            transaction.add(container.getId(), fragment, tag);
        }
        if (fragment != primaryItem) {
            fragment.setMenuVisibility(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        final Fragment fragment = (Fragment) object;
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
            }
            fragment.setMenuVisibility(true);
            primaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull final ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }
}
