/*
 * Base for fragments that work with an editing bar that lives in the host activity's layout, not
 * in the fragment's own view. onViewCreated finds the pager wrapper through the activity and then
 * looks up the pager, tabs, title bar and editor bar inside it. Subclasses can therefore use these
 * fields only after super.onViewCreated, and the activity layout must already contain the wrapper.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.view.MyLinearLayoutCompat;

abstract class EditBarFragment extends Fragment {

  public TextView titleBar;
    public Toolbar editorBar;
  public MyLinearLayoutCompat pagerWrapper;
  public ViewPager2 pager;
  public TabLayout tabs;
    public androidx.activity.i_2 backCallback;
    
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
      pagerWrapper = getActivity().findViewById(R.id.playing_layout_pager_wrapper);
    pager = pagerWrapper.findViewById(R.id.playing_layout_pager);
    tabs = pagerWrapper.findViewById(R.id.playing_layout_tab);
    titleBar = pagerWrapper.findViewById(R.id.playing_layout_title_bar);
    editorBar = pagerWrapper.findViewById(R.id.playing_layout_editor_bar);
  }

  public EditBarFragment() {}
}
