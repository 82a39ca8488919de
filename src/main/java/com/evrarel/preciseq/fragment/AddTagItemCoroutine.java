/*
 * Coroutine body that adds the captured category and media pair as one more entry of the main view
 * model's category filters, then runs the track search again with the current text of nameState.
 * Both i and a0 build a new instance from the same three captured values. a0 runs that copy's k at
 * once and returns og.m_2.a, so all of the work happens in k.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ScreenUI$6$3$1$1$2$1$2$3$1$2$2$1$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class AddTagItemCoroutine extends tg.i_2 implements yg.p_2 {
	// The pair added as one filter entry; the constructor accepts a pair of any subtypes and casts
	// it to this exact type.
	public final og.f_2<app.callbacks.DataViewModel.MediaCategory, app.media.MediaInfo> tagPair;
	public final i0.u0_2<String> nameState;
	public final ComposeTest2Fragment fragment;

	public AddTagItemCoroutine(ComposeTest2Fragment fragment, og.f_2<? extends app.callbacks.DataViewModel.MediaCategory, ? extends app.media.MediaInfo> tagPair, i0.u0_2<String> nameState, rg.d<? super AddTagItemCoroutine> continuation) {
		super(2, (rg.d) continuation);
		this.fragment = fragment;
		this.tagPair = (og.f_2<app.callbacks.DataViewModel.MediaCategory, app.media.MediaInfo>) tagPair;
		this.nameState = nameState;
	}

	@Override
	public final rg.d<og.m_2> i(Object object0, rg.d<?> continuation) {
		return (rg.d<og.m_2>) (rg.d) new AddTagItemCoroutine(fragment, tagPair, this.nameState, (rg.d) continuation);
	}

	@Override
	public final Object a0(Object object0, Object object1) {
		ih.y_2 scope = (ih.y_2) object0;
		rg.d continuation = (rg.d) object1;
		AddTagItemCoroutine coroutine = new AddTagItemCoroutine(fragment, tagPair, this.nameState, continuation);
		og.m_2 unit = og.m_2.a;
		coroutine.k(unit);
		return unit;
	}

	@Override
	public final Object k(Object v) {
		androidx.compose.ui.platform.u_2.l(v);
		// Appends the tag item to the stored list, then runs the search again
		app.callbacks.DataViewModel viewModel = AppUtil.obtainMainViewModel(fragment.getActivity());
		og.f_2<app.callbacks.DataViewModel.MediaCategory, app.media.MediaInfo> tagItem = this.tagPair;
		o7.g_2.k(tagItem, "tagItem");
		// A null current value starts a new empty list; otherwise the list is copied, so the list
		// held before is not changed in place and a new list object goes to categoryFilters.k.
		List current = viewModel.categoryFilters.d();
		ArrayList items;
		if (current == null) {
			items = null;
		} else {
			items = new ArrayList<>(current);
		}
		if (items == null) {
			items = new ArrayList<>();
		}
		items.add(tagItem);
		viewModel.categoryFilters.k(items);
		// The search runs only after the new filter list has been handed over, and reads nameState
		// at that moment.
		AppUtil.obtainMainViewModel(fragment.getActivity()).searchTracks(ComposeTest2Fragment.readStringCast(nameState));
		return og.m_2.a;
	}
}
