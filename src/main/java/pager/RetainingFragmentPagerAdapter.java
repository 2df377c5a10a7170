/*
 * Extends FragmentPagerAdapter so the fragment currently instantiated at a page position can be
 * looked up later. instantiateItem records each fragment by position and destroyItem drops it, so
 * getFragment reflects only live pages.
 */
package pager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class RetainingFragmentPagerAdapter extends FragmentPagerAdapter {

  private SparseArray fragments = new SparseArray();

  public RetainingFragmentPagerAdapter(FragmentManager fm) {
    super(fm, 1);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removed before the superclass handles the destroy, so getFragment stops returning this page
    // as soon as it is destroyed.
    fragments.remove(position);
    super.destroyItem(container, position, object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    final Fragment fragment = (Fragment) super.instantiateItem(container, position);
    fragments.put(position, fragment);
    return fragment;
  }

  // The page at position while it is instantiated, else null.
  public Fragment getFragment(int position) {
    return (Fragment) fragments.get(position);
  }
}
