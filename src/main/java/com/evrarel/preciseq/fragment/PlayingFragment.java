/*
 * Runs the now-playing screen: a card sliding vertically over a main pager, holding a seekable
 * waveform, album pager, queue pager and playback controls. onViewCreated wires the views and
 * observes the activity's DataViewModel, so metadata, playback state, queue, accent color and DSP
 * changes redraw them. Touches on the top bar and waveform reach handleCardTouch, where
 * gestureDetector drags the card between originalY and savedY and a release settles it via
 * swipePlayingCardAnimation. Waveform scrollX maps to a fraction of the track for seeking.
 * onCreateView builds gestureDetector before touches arrive; onStart starts the HandlerThread that
 * updatePlaybackState posts to.
 */
package com.evrarel.preciseq.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.DataViewModel;
import app.callbacks.MainActivity;
import app.callbacks.PlaybackViewModel;
import app.download.AppHelper;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.PlayQueue;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;
import com.evrarel.preciseq.view.MyCardView;
import com.evrarel.preciseq.view.MyLinearLayoutCompat;
import com.evrarel.preciseq.view.MyTabLayout;
import com.evrarel.preciseq.view.ScrollOffsetTask;
import com.evrarel.preciseq.view.VisualizerScrollView;
import com.evrarel.preciseq.view.VisualizerView;
import settings.PlayModeSettings;
import ui.PageTransformer;
import ui.ScrollRunnable;
import theme.ThemeUtils;
import logging.Logger;
import androidx.core.math.MathUtils;


public class PlayingFragment extends PersistentFragment {
    /**
     * Zero, assigned in the static initializer at the end of the class.
     */
    public static final int NO_OFFSET;
    /**
     * Set by updateBackgroundDarkener and true only once the pager has reached its end Y; while it
     * is false the pagerWrapper touch listener consumes every touch.
     */
    public boolean canSwipeDown = true;
    public GestureDetectorCompat gestureDetector;
    public MyCardView playingCard;
    /**
     * Card Y at the current gesture's onDown; onScroll positions the card relative to it and
     * handleCardTouch measures the release decision from it.
     */
    public float dragStartY;
    public VisualizerScrollView visualizerScroll;
    public VisualizerView visualizer;
    public AppCompatTextView timeText;
    /**
     * Playback state captured on ACTION_DOWN over the waveform, so the tap decision on release
     * uses the state from before any pause the drag itself triggers.
     */
    public int pendingPlayState;
    /**
     * Created in onStart and quit in onStop and onDestroyView; callbackHandler runs on its looper
     * and receives each playback state as Message.what.
     */
    public HandlerThread callbackThread;
    public CallbackHandler callbackHandler;
    public ViewPager2 playQueuePager;
    public PlayQueuePagerAdapter playQueueAdapter;
    public ViewPager2 mainPager;
    public MainPagerAdapter mainPagerAdapter;
    public ViewPager2 albumPager;
    public PlayingPagerAdapter albumPagerAdapter;
    public NavigationBarView bottomNavigation;
    public View backgroundDarkener;
    public MyLinearLayoutCompat pagerWrapper;
    /**
     * Registered only while the card sits at originalY, so back moves it away again; null whenever
     * it is not registered.
     */
    public PlayingBackCallback swipeBackCallback;
    /**
     * Same role for the pager slid by animatePagerSlide; the null checks keep at most one
     * registered at a time.
     */
    public PlayingBackCallback2 pagerBackCallback;
    /**
     * Captured by the tab mediator for position 1 and retitled by updateDspTabTitle when DSP
     * settings change.
     */
    public TabLayout.Tab dspTab;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Publishes this fragment through the shared fragment view model; onDestroyView clears the
        // reference again.
        AppUtil.obtainFragmentViewModel(getActivity()).playingFragment = this;
        Log.i("PlayingFragment", "onViewCreated");

        super.onViewCreated(rootView, savedInstanceState);

        playQueuePager = rootView.findViewById(R.id.playing_layout_pager);
        // Pager state is not saved or restored with the view; mainPager instead restores its page
        // from a preference further down.
        playQueuePager.setSaveEnabled(false);
        playQueueAdapter = new PlayQueuePagerAdapter(this);
        playQueuePager.setAdapter(playQueueAdapter);
        playQueuePager.registerOnPageChangeCallback(new PlayingPageChangeCallback(this, rootView));
        MyTabLayout playQueueTabLayout = rootView.findViewById(R.id.playing_layout_tab);
        // Titles each tab by position; position 1 also stores its tab in dspTab and starts as the
        // DSP label followed by the off string, and any other position reuses the play-queue
        // title.
        new TabLayoutMediator(playQueueTabLayout, playQueuePager, (tab, position) -> {
            CharSequence tabTitle = switch (position) {
                case 0 -> getString(R.string.play_queue);
                case 1 -> {
                    dspTab = tab;
                    yield TextUtils.concat(getString(R.string.dsp), getString(R.string.off));
                }
                default -> getString(R.string.play_queue);

            };
            tab.setText(tabTitle);
        }).attach();
        // When the tab layout's first child is a LinearLayout it is the tab strip; dividers go
        // only between tabs, 1 dp wide, 1 px tall and inset 10 dp.
        View root = playQueueTabLayout.getChildAt(0);
        if (root instanceof LinearLayout) {
            LinearLayout tabStrip = (LinearLayout) root;
            tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(this.getResources().getColor(R.color.splitter, null));
            drawable.setSize((int) AppUtil.dpToPx(1, this.getContext()), 1);
            tabStrip.setDividerPadding((int) AppUtil.dpToPx(10, this.getContext()));
            tabStrip.setDividerDrawable(drawable);
        }
        playQueueTabLayout.getParent().requestDisallowInterceptTouchEvent(true);
        playQueueTabLayout.setOnTouchListener(new PlayingDragTouchListener(this));
        playQueueTabLayout.setOnInterceptTouchEventListener(new PlayingTabListener(this));

        DataViewModel queueViewModel = AppUtil.obtainMainViewModel(this.requireActivity());
        albumPager = getView().findViewById(R.id.playing_layout_album_pager);
        albumPager.setSaveEnabled(false);
        albumPagerAdapter = new PlayingPagerAdapter(this, this, queueViewModel);
        albumPager.setAdapter(albumPagerAdapter);
        queueViewModel.playQueue.observe(getViewLifecycleOwner(), new PlayQueueObserver3(this));
        albumPager.registerOnPageChangeCallback(new PlayingPageChangeCallback2(this, queueViewModel));
        mainPagerAdapter = new MainPagerAdapter(this);
        mainPager = rootView.findViewById(R.id.main_pager);
        mainPager.setAdapter(mainPagerAdapter);
        // Swipes are disabled, so mainPager changes page only from code such as the bottom
        // navigation's selection; page 0 is the media browser and page 1 DSP, per
        // MainPagerAdapter.
        mainPager.setUserInputEnabled(false);
        mainPager.setSaveEnabled(false);
        mainPager.setPageTransformer(new PageTransformer());
        // Starts on the page stored under bottom_navigation_current_pos, defaulting to 0, and
        // jumps there without animation.
        int playingPagerItem = AppHelper.getIntPref(requireContext(), "bottom_navigation_current_pos", 0);
        mainPager.setCurrentItem(playingPagerItem, false);


        playingCard = rootView.findViewById(R.id.playing_layout);
        pagerWrapper = rootView.findViewById(R.id.playing_layout_pager_wrapper);

        visualizerScroll = rootView.findViewById(R.id.playing_layout_visualizer_scroll);
        visualizer = visualizerScroll.findViewById(R.id.playing_layout_visualizer);
        timeText = rootView.findViewById(R.id.playing_layout_time_text);

        DataViewModel viewModel = AppUtil.obtainMainViewModel(requireActivity());
        // Runs with the bottom system inset and sizes the card and pager wrapper from the full
        // screen height; e.g. screen 2400, shadow 24 and navbar 48 give a card of 2472 and a
        // wrapper of 2376, which also becomes the wrapper's anchorY.
        ViewUtil.applyBottomInset(rootView, (v, navbarHeight) -> {
            Logger.logWithValue("navbarHeight ", navbarHeight, "PlayingFragment");
            pagerWrapper.heightOffset = navbarHeight;
            View navPad = rootView.findViewById(R.id.navigation_bar_pad);
            int sdk = Build.VERSION.SDK_INT;
            View gradient = rootView.findViewById(R.id.playing_card_navigation_bar_gradient);
            // With no navigation bar the pad and gradient are removed from layout instead of being
            // sized to zero.
            if (navbarHeight == 0) {
                navPad.setVisibility(View.GONE);
                gradient.setVisibility(View.GONE);
            } else {
                navPad.getLayoutParams().height = navbarHeight;
                gradient.getLayoutParams().height = navbarHeight;
            }
            View mediaPlayerTopShadow = rootView.findViewById(R.id.playing_layout_top_shadow);
            ViewGroup.LayoutParams cardParams1 = playingCard.getLayoutParams();
            int topShadowHeight = mediaPlayerTopShadow.getLayoutParams().height;
            // At originalY the card starts the top shadow's height above the window top, so the
            // shadow sits outside the screen.
            playingCard.originalY = topShadowHeight * -1.0F;
            int screenHeight;
            if (sdk >= Build.VERSION_CODES.R) {
                Rect bounds = getActivity().getWindowManager().getCurrentWindowMetrics().getBounds();
                screenHeight = bounds.height();
            } else {
                // getDefaultDisplay is deprecated in API 30
                screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            }
            cardParams1.height = screenHeight + topShadowHeight + navbarHeight;
            ViewGroup.LayoutParams cardParams2 = pagerWrapper.getLayoutParams();
            cardParams2.height = screenHeight + topShadowHeight - navbarHeight;
            pagerWrapper.anchorY = cardParams2.height;
        });
        // Pads the pager and status-bar shadow by the status bar height and shifts the wrapper up
        // by the same amount to compensate.
        ViewUtil.applyTopInset(rootView, (v, statusBarHeight) -> {
            Logger.logWithValue("statusBarHeight ", statusBarHeight, "PlayingFragment");
            View pagerPad = rootView.findViewById(R.id.playing_layout_pager_statusBar_padding);
            View statusBarShadow = rootView.findViewById(R.id.playing_layout_status_bar_shadow);
            pagerPad.getLayoutParams().height = statusBarHeight;
            statusBarShadow.getLayoutParams().height = statusBarHeight;
            pagerWrapper.setTranslationY(-1 * (float) statusBarHeight);
        });

        rootView.addOnAttachStateChangeListener(new NoOpAttachListener());

        // The darkener belongs to the activity layout rather than this fragment's view and stays
        // transparent until updateBackgroundDarkener tints it.
        backgroundDarkener = getActivity().findViewById(R.id.playing_layout_pager_background_darkener);
        backgroundDarkener.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.transparent));

        playingCard.setOnClickListener(new SimpleClickListener());

        // Does two jobs: while no horizontal swipe is flagged it feeds the card drag and consumes
        // the event, and while no vertical swipe is flagged it handles tapping and scrubbing the
        // waveform.
        visualizerScroll.setOnTouchListener((view, motionEvent) -> {
            boolean returnValue = false;
            if (!playingCard.horizontalSwipe) {
                handleCardTouch(motionEvent);
                returnValue = true;
            }
            if (!playingCard.verticalSwipe) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    pendingPlayState = viewModel.playbackState.getValue().getState();
                    Log.d("temporaryPlayState1", "" + pendingPlayState);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // Once the card reports movement, scrolling turns on, playback pauses and the
                    // label shows the scrolled time; e.g. scrollX 300 in a 1000-wide range of a
                    // 200000 ms track shows 60000 ms.
                    if (playingCard.moved) {
                        visualizerScroll.scrollEnabled = true;
                        ((MainActivity) getActivity()).pause2();
                        double scrollPosition = getCurrentPosPercent();
                        long pos = (long) (scrollPosition * viewModel.currentMetadata.getValue().getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
                        timeText.setVisibility(View.VISIBLE);
                        timeText.setText(AppUtil.formatDuration(pos));
                        // A zero-duration alpha animation makes the label opaque at once and
                        // replaces any fade-out still running.
                        timeText.animate().alpha(1f).setDuration(0L);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    // A release without movement is a tap: a track that was playing at touch-down
                    // is paused, otherwise it seeks to the scrolled position and plays.
                    if (!playingCard.moved) {
                        if (visualizerScroll.touchEnabled) {
                            if (pendingPlayState == PlaybackStateCompat.STATE_PLAYING) {
                                ((MainActivity) getActivity()).pause2();
                            } else {
                                seekToCurrentScroll(true);
                            }
                            // Ignore further taps for a short moment
                            visualizerScroll.touchEnabled = false;
                            // Taps within 500 ms are ignored.
                            visualizerScroll.postDelayed(() -> visualizerScroll.touchEnabled = true, 500L);
                        }
                    } else {
                        // After a drag, remembers scrollX, runs ScrollOffsetTask 50 ms later and
                        // fades the time label out over one second.
                        visualizerScroll.scrollOffset = visualizerScroll.getScrollX();
                        visualizerScroll.postDelayed(new ScrollOffsetTask(visualizerScroll), 50);
                        timeText.animate().alpha(0.0f).setDuration(1000L);
                    }
                }
            }
            return returnValue;
        });
        visualizerScroll.setOnScrollListener(new VisualizerScrollView.ScrollListener() {
        });
        // Other touches on the top bar drag the card through handleCardTouch.
        rootView.findViewById(R.id.playing_layout_top_bar).setOnTouchListener((view, motionEvent) -> {
            // Ignore swipes while the keyboard is shown
            if (ViewCompat.getRootWindowInsets(rootView).isVisible(WindowInsetsCompat.Type.ime())) {
                return true;
            }
            return handleCardTouch(motionEvent);
        });
        Log.d("viewPager child 0", playQueuePager.getChildAt(0).toString());

        // ConsumeTouchListener returns true for every event, so the page indicator swallows all of
        // its touches.
        rootView.findViewById(R.id.playing_layout_pageIndicator).setOnTouchListener(new ConsumeTouchListener());
        // Consumes touches while canSwipeDown is false, that is while the pager is short of its
        // end position.
        pagerWrapper.setOnTouchListener((view, motionEvent) -> {
            Log.d("canPlayingCardSwipeDown", Boolean.toString(canSwipeDown));
            return !canSwipeDown;
        });

        // visualizer
        viewModel.accentColor.observe(getViewLifecycleOwner(), color -> {
            // The visualizer takes the raw accent color; the progress bar tint and tab indicator
            // take the darkened variant.
            visualizer.setColor(color);
            int sliderColor = AppUtil.darkenColor(color);
            ProgressBar progressBar = rootView.findViewById(R.id.playing_layout_top_bar_progress_bar);
            progressBar.setProgressTintList(ColorStateList.valueOf(sliderColor));
            TabLayout tabLayout = rootView.findViewById(R.id.playing_layout_tab);
            tabLayout.setSelectedTabIndicatorColor(sliderColor);
        });

        viewModel.currentMetadata.observe(getViewLifecycleOwner(), metadata -> {
            // Any missing metadata piece throws NullPointerException somewhere below and ends this
            // update early, with the trace only printed.
            try {
                MainActivity activity1 = (MainActivity) getActivity();
                Uri mediaUri = Uri.parse(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI));
                Uri imageUri = null;
                // Uri.parse throws on a missing album-art string, which leaves imageUri null for
                // the cover loaders below.
                try {
                    imageUri = Uri.parse(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI));
                } catch (NullPointerException ignored) {
                }
                long mediaDateModified = AppUtil.getDateModified(activity1, mediaUri);
                Log.d("PlayingFragment", "metadata change");
                // Requests the waveform keyed by media Uri and modification date and feeds the
                // result to AmplitudeUpdateObserver.
                AppUtil.obtainMainViewModel(requireActivity()).requestWaveform(activity1, mediaUri, mediaDateModified)
                        .observe(getViewLifecycleOwner(), new AmplitudeUpdateObserver(this));
                // Width is duration in seconds times pixelsPerSecond plus one viewport, so the
                // scroll range equals the track length in pixels; e.g. 180000 ms at 10 px/s in a
                // 1080-wide view gives 2880, a range of 1800.
                if (visualizerScroll.getWidth() > 0) {
                    ViewGroup.LayoutParams layoutParamsVisualizer = visualizer.getLayoutParams();
                    float secondsPerAmplitude = 1f;
                    layoutParamsVisualizer.width = (int) (
                            ((float) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) / 1000 / secondsPerAmplitude)
                                    * visualizer.pixelsPerSecond + visualizerScroll.getWidth());
                    Log.d("duration", Long.toString(metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)));
                    visualizer.setLayoutParams(layoutParamsVisualizer);
                    // Kept in the fragment view model so an update that arrives before layout can
                    // reuse it.
                    AppUtil.obtainFragmentViewModel(getActivity()).layoutParams = layoutParamsVisualizer;
                    Log.d("visualizerwidth", Integer.toString(visualizer.getLayoutParams().width) + " vsv.getWidth() " + visualizerScroll.getWidth());

                } else {
                    // Before layout the scroll view is 0 wide, so the last computed params are
                    // reapplied when any exist.
                    ViewGroup.LayoutParams savedLayoutParams = AppUtil.obtainFragmentViewModel(getActivity()).layoutParams;
                    if (savedLayoutParams != null) {
                        visualizer.setLayoutParams(savedLayoutParams);
                    }
                }

                PlaybackStateCompat playbackState = viewModel.playbackState.getValue();
                // Resyncs the progress bar and waveform scroll for the new track using the latest
                // playback state.
                updateProgressBar(rootView, metadata, playbackState);

                Log.d("updateAlbumPager", "from playing metadata observer imageUri=" + imageUri);
                updateAlbumPager(metadata);

                ViewUtil.loadCoverWithPlaceholder(rootView, R.id.playing_layout_top_bar_album_cover, false, imageUri, 1f);
                ViewUtil.loadCoverWithPlaceholder(rootView, R.id.playing_layout_album_cover_background_blur, true, imageUri, 1f);

                AppUtil.bindPlayingCardInfo(rootView, metadata);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        });

        viewModel.playbackState.observe(getViewLifecycleOwner(), playbackState -> {
            Log.i("newplaybackstate", playbackState.getState() + " | " + playbackState.getPosition());
            // STATE_NONE updates are ignored, leaving the visualizer color and progress as they
            // were.
            if (playbackState.getState() != PlaybackStateCompat.STATE_NONE) {
                updatePlaybackState(playbackState.getState());
                updateProgressBar(rootView, viewModel.currentMetadata.getValue(), playbackState);
            }
        });

        AppUtil.obtainMainViewModel(requireActivity()).currentMetadata.observe(getViewLifecycleOwner(), new NowPlayingInfoObserver(rootView));

        // Media Controller
        AppCompatImageButton playPauseButton = rootView.findViewById(R.id.playing_layout_play_pause_button);
        AppUtil.obtainMainViewModel(getActivity()).playbackState.observe(getViewLifecycleOwner(), new PlayPauseIconObserver(playPauseButton));
        playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
        AppUtil.obtainMainViewModel(getActivity()).playQueue.observe(getViewLifecycleOwner(), new PlayingCardVisibilityObserver(this, rootView));

        View repeatButton = rootView.findViewById(R.id.playing_layout_play_mode_repeat);
        View shuffleButton = rootView.findViewById(R.id.playing_layout_play_mode_shuffle);

        // Initial shuffle and repeat looks come from PlayModeSettings; the click listeners get
        // rootView so they can refresh them.
        updateShuffleButton(rootView);
        updateRepeatButton(rootView);

        AppUtil.obtainMainViewModel(getActivity());
        shuffleButton.setOnClickListener(new PlayModeClickListener(this, rootView));
        repeatButton.setOnClickListener(new RepeatClickListener(this, rootView));

        ImageView downButton = rootView.findViewById(R.id.playing_layout_scroll_down_button);
        downButton.setOnClickListener(new PlayingCollapseClickListener(this));

        // Applies status and navigation bar styling for the card's current position.
        updateSystemUi();

        bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
        AppUtil.obtainMainViewModel(getActivity()).getDspSettings().observe(getViewLifecycleOwner(), new DspMenuTitleObserver(this));

        // The navigation bar's first child holds one view per menu item; each gets a
        // LongClickConsumer and loses haptic feedback.
        ViewGroup menuView = (ViewGroup) bottomNavigation.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            menuView.getChildAt(i).setOnLongClickListener(new LongClickConsumer());
            menuView.getChildAt(i).setHapticFeedbackEnabled(false);
        }
        bottomNavigation.setSelected(true);
        // Selection follows the restored main page, DSP for page 1 and media library otherwise; it
        // happens before the listener is attached, so this initial selection reaches no listener.
        bottomNavigation.setSelectedItemId(mainPager.getCurrentItem() == 1 ? R.id.dsp : R.id.media_library);
        bottomNavigation.setOnItemSelectedListener(new PlayingFragmentListener(this));
        PlaybackViewModel fragmentModel = AppUtil.obtainFragmentViewModel(requireActivity());
        // selectedIndex is created on first use; each value posted to it selects that
        // bottom-navigation item.
        if (fragmentModel.selectedIndex == null) {
            fragmentModel.selectedIndex = new androidx.lifecycle.s_2<>();
        }
        fragmentModel.selectedIndex.observe(getViewLifecycleOwner(), index -> bottomNavigation.setSelectedItemId(index));

        hasInitializedRootView = true;

        // The window must draw its own system-bar backgrounds for the status-bar color set next to
        // take effect.
        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorBackground, null));
    }

    /**
     * Feeds the event to gestureDetector and, on a release it did not consume, settles the card:
     * no movement since onDown counts as a tap and moves the card to originalY. Otherwise, if
     * dragStartY is nearer savedY than originalY, a drag over 50 dp goes to originalY and a
     * shorter one back to savedY; starting nearer originalY reverses this. E.g. originalY -24,
     * savedY 1500, start 1500, now 1380 at density 1: 120 dp from a start nearest savedY, so the
     * card goes to originalY.
     */
    public boolean handleCardTouch(MotionEvent motionEvent) {
        boolean returnValue = gestureDetector.onTouchEvent(motionEvent);
        // Check for release to determine what to do with the playing card
        if (!returnValue && (motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE)) {
            float dragDuration = playingCard.getY() - dragStartY;
            if (dragDuration == 0) {
                swipePlayingCardAnimation(true);
            } else {
                float currentDragDistanceToInitial = playingCard.savedY - dragStartY;
                float currentDragDistanceToFinal = dragStartY - playingCard.originalY;
                // The distance is converted to dp first, so the 50 threshold does not depend on
                // screen density.
                boolean speedSwipe = AppUtil.pxToDp(Math.abs(dragDuration), getContext()) > 50;
                if (currentDragDistanceToInitial < currentDragDistanceToFinal) {
                    swipePlayingCardAnimation(speedSwipe);
                } else {
                    swipePlayingCardAnimation(!speedSwipe);
                }
            }
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Animates the view's Y over 250 ms with the quadratic ease-out, to startY when collapse is
     * true and to endY otherwise; every frame resizes pagerWrapper and the end refreshes the
     * system bars.
     */
    public final void animateViewY(View view, float startY, float endY, boolean collapse) {
        view.animate().y(collapse ? startY : endY).setDuration(250).setInterpolator(new QuadraticEaseOutInterpolator())
                .setUpdateListener(animation -> pagerWrapper.adjustHeight())
                .withEndAction(this::updateSystemUi).start();
    }

    /**
     * Slides the pager group like animateViewY, but a request for startY becomes endY whenever the
     * card is away from originalY. A parallel 250 ms animator recolors the darkener each frame
     * from the group's actual Y rather than from the animator's value.
     */
    public final void animatePagerSlide(ViewGroup group, float startY, float endY, boolean collapse) {
        if (collapse && !playingCard.isAtOriginalY()) collapse = false;
        animateViewY(group, startY, endY, collapse);

        ValueAnimator darkenAnim = ValueAnimator.ofFloat(0f, 1f);
        darkenAnim.setDuration(250);
        darkenAnim.addUpdateListener(animation -> updateBackgroundDarkener(group, startY, endY));
        darkenAnim.start();

        // Intercept the back button while the pager is open
        if (collapse) {
            // At most one such callback is kept; it is bound to this fragment's lifecycle and
            // removed once the pager heads back to endY.
            if (pagerBackCallback == null) {
                pagerBackCallback = new PlayingBackCallback2(this);
                requireActivity().getOnBackPressedDispatcher().addCallback(this, pagerBackCallback);
            }
        } else {
            if (pagerBackCallback != null) {
                pagerBackCallback.remove();
                pagerBackCallback = null;
            }
        }
    }

    /**
     * Moves the card to originalY when collapse is true and to savedY otherwise, crossfading the
     * top bar, down button, navigation pad and bottom navigation over the same 250 ms.
     */
    public final void swipePlayingCardAnimation(boolean collapse) {
        Log.d("PlayingFragment", "swipePlayingCardAnimation " + collapse);
        // A savedY of 0 means none recorded yet, so the first call stores the card's current Y as
        // its resting position.
        if (playingCard.savedY == 0) {
            playingCard.savedY = playingCard.getY();
        }
        animateViewY(playingCard, playingCard.originalY, playingCard.savedY, collapse);
        playingCard.findViewById(R.id.playing_layout_top_bar).animate().alpha(collapse ? 0 : 1).setDuration(250).start();
        playingCard.findViewById(R.id.playing_layout_scroll_down_button).animate().alpha(collapse ? 1 : 0).setDuration(250).start();
        getActivity().findViewById(R.id.navigation_bar_pad).animate().alpha(collapse ? 0 : 1).setDuration(250).start();
        // The bottom navigation becomes visible before fading in and is set invisible only after
        // fading out.
        bottomNavigation.animate().alpha(collapse ? 0 : 1).setDuration(250).withStartAction(() -> {
            if (!collapse) {
                bottomNavigation.setVisibility(View.VISIBLE);
            }
        }).withEndAction(() -> {
            if (collapse) {
                bottomNavigation.setVisibility(View.INVISIBLE);
            }
        }).start();

        // Intercept the back button while the card is expanded
        if (collapse) {
            // A single card back callback is kept, registered while the card is at originalY and
            // removed when it returns to savedY.
            if (swipeBackCallback == null) {
                swipeBackCallback = new PlayingBackCallback(this);
                requireActivity().getOnBackPressedDispatcher().addCallback(this, swipeBackCallback);
            }
        } else {
            if (swipeBackCallback != null) {
                swipeBackCallback.remove();
                swipeBackCallback = null;
            }
        }
    }

    /**
     * Does nothing while the fragment is hidden. At originalY all system-bar flags are cleared and
     * the status bar turns transparent; elsewhere the navigation bar gets light styling, the
     * status bar too in a light theme, and the status bar takes the background color.
     */
    public final void updateSystemUi() {
        if (!this.isVisible()) return;
        View decorView = getActivity().getWindow().getDecorView();
        boolean isAtOriginalY = playingCard.isAtOriginalY();
        decorView.setSystemUiVisibility(isAtOriginalY ? 0 : ((ThemeUtils.isDarkTheme(getContext()) ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) |
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
        getActivity().getWindow().setStatusBarColor(playingCard.isAtOriginalY() ? getContext().getColor(R.color.transparent) : getContext().getColor(R.color.colorBackground));

        // When pagerWrapper reports collapsed, the play-queue page scrolls to the playing item;
        // its tag uses item id 90000 from PlayQueuePagerAdapter.getItemId(0).
        if (pagerWrapper.isCollapsed()) {
            try {
                // ViewPager2 tags its fragments with "f" + item id
                PlayQueueFragment f = (PlayQueueFragment) getChildFragmentManager().findFragmentByTag("f90000");
                if (f != null) {
                    f.scrollToPlaying();
                }
            } catch (NullPointerException ignored) {
            }
        }

        try {
            // The down button is enabled only while the card is at originalY; a missing view is
            // ignored.
            getView().findViewById(R.id.playing_layout_scroll_down_button).setEnabled(playingCard.isAtOriginalY());
        } catch (NullPointerException ignored) {

        }
    }

    /**
     * Maps the group's Y to progress, 0 at yStart and 1 at yEnd, and blends the darkener from
     * shaded at 0 to transparent at 1, so halfway gives an even mix of the two.
     */
    public final void updateBackgroundDarkener(ViewGroup group, float yStart, float yEnd) {
        int startColor = ContextCompat.getColor(this.getContext(), R.color.transparent);
        int endColor = ContextCompat.getColor(this.getContext(), R.color.shaded);
        float animProgress = (group.getY() - yStart) / (yEnd - yStart);
        // Progress of 1 or more, the group at or past yEnd, is the only case that allows swiping
        // down.
        canSwipeDown = !(animProgress < 1);
        if (backgroundDarkener == null) {
            backgroundDarkener = getActivity().findViewById(R.id.playing_layout_pager_background_darkener);
        }
        // ArgbEvaluator returns its first color at 0 and its second at 1, which is why endColor
        // comes first here.
        int color = (int) new ArgbEvaluator().evaluate(animProgress, endColor, startColor);
        backgroundDarkener.setBackgroundColor(color);
    }

    /**
     * Seeks the activity to the scrolled fraction of the track; with gotoPlaying it then calls
     * play2 as well.
     */
    public void seekToCurrentScroll(boolean gotoPlaying) {
        double percentage = getCurrentPosPercent();
        if (gotoPlaying) {
            ((MainActivity) getActivity()).seekToFraction(percentage);
            ((MainActivity) getActivity()).play2();
        } else {
            ((MainActivity) getActivity()).seekToFraction(percentage);
        }
    }

    /**
     * Fraction of the track at the current scroll: scrollX over the scrollable range, visualizer
     * width minus viewport width; e.g. scrollX 450 with widths 2880 and 1080 gives 0.25.
     */
    public final double getCurrentPosPercent() {
        Log.d("getCurrentPosPercent", "vsv.getScrollX() " + visualizerScroll.getScrollX() + " visualizer.getWidth() " + visualizer.getWidth() + " vsv.getWidth() " + visualizerScroll.getWidth());
        return (double) visualizerScroll.getScrollX() / (visualizer.getWidth() - visualizerScroll.getWidth());
    }

    /**
     * Returns early on any null argument or STATE_NONE. Progress is position over duration: 45000
     * of 180000 ms gives 0.25, so a bar of max 1000 shows 250 and the waveform scrolls to a
     * quarter of its range, rounded.
     */
    public final void updateProgressBar(View rootView, MediaMetadataCompat metadata, PlaybackStateCompat playbackState) {
        if (playbackState == null || metadata == null || rootView == null) {
            return;
        }
        try {
            if (playbackState.getState() == PlaybackStateCompat.STATE_NONE) {
                return;
            }
            ProgressBar progressBar = rootView.findViewById(R.id.playing_layout_top_bar_progress_bar);
            if (progressBar != null && visualizer != null && visualizerScroll != null) {
                double progress = (double) playbackState.getPosition() / metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
                progressBar.setProgress((int) (progressBar.getMax() * progress), true);
                // Uses the visualizer's layout-param width, the value the metadata observer
                // assigns, rather than its measured width.
                int scrollX = (int) Math.round(progress * (visualizer.getLayoutParams().width - visualizerScroll.getWidth()));
                // Do not auto-scroll while the user drags the timeline
                if (!visualizerScroll.scrollEnabled) {
                    ((MainActivity) visualizerScroll.getContext()).runOnUiThread(new ScrollRunnable(visualizerScroll, scrollX));
                }
            }
        } catch (NullPointerException e) {
            Log.e("updateProgressBar", e.getMessage() + "");
        }
    }

    /**
     * Posts the state as Message.what to the callback thread's handler, then drives the visualizer
     * color: entering play reverses colorAnimator only if it was paused, and any other state
     * starts it only if it was playing, so repeated states leave it alone.
     */
    private void updatePlaybackState(int state) {
        Log.d("updatePlaybackState", state + "");
        if (callbackHandler != null) {
            Message msg = new Message();
            msg.what = state;
            callbackHandler.sendMessage(msg);
        } else {
            Log.i("handler", "is null");
        }
        if (visualizer != null) {
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                Log.d("setColorPlaying", visualizer.colorAnimator.getAnimatedFraction() + "");
                if (visualizer.isPaused) {
                    visualizer.colorAnimator.reverse();
                }
                visualizer.isPaused = false;
            } else {
                Log.d("setColorPaused", visualizer.colorAnimator.getAnimatedFraction() + "");
                if (!visualizer.isPaused) {
                    visualizer.colorAnimator.start();
                }
                visualizer.isPaused = true;
            }
        } else {
            Log.e("updatePlaybackState", "visualizer is null");
        }
    }

    /**
     * The tab reads off only when the convolver state is not 2, limiter_offset_db is at most 0 and
     * peq_button is false; any other combination shows on.
     */
    public void updateDspTabTitle(DspSettings settings, int color) {
        if (settings.getConvolverState(getContext()) != 2
                && AppHelper.getIntPref(getContext(), "limiter_offset_db", 0) <= 0
                && !AppHelper.getBooleanPref(getContext(), "peq_button", false)) {
            dspTab.setText(TextUtils.concat(getString(R.string.dsp), getString(R.string.off)));
        } else {
            SpannableString onText = new SpannableString(getString(R.string.on));
            // The on text alone is colored with the darkened accent; the DSP label keeps the tab's
            // own color.
            onText.setSpan(new ForegroundColorSpan(AppUtil.darkenColor(color)), 0, onText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dspTab.setText(TextUtils.concat(getString(R.string.dsp), onText));
        }
    }

    /**
     * The shuffle icon is tinted white when shuffle is on and disabledLight otherwise.
     */
    public final void updateShuffleButton(View rootView) {
        AppCompatImageButton shuffleButton = rootView.findViewById(R.id.playing_layout_play_mode_shuffle);
        PlayModeSettings playModeSettings = PlayModeSettings.get(getContext());
        shuffleButton.setImageTintList(playModeSettings.shuffle ? ColorStateList.valueOf(getContext().getColor(android.R.color.white)) : ColorStateList.valueOf(getContext().getColor(R.color.disabledLight)));
    }

    /**
     * Shows the repeat-one or plain repeat icon, tinted white for any mode other than
     * REPEAT_MODE_NONE and disabledLight for none.
     */
    public final void updateRepeatButton(View rootView) {
        AppCompatImageButton repeatButton = rootView.findViewById(R.id.playing_layout_play_mode_repeat);
        PlayModeSettings playModeSettings = PlayModeSettings.get(getContext());
        if (playModeSettings.isRepeatOne()) {
            repeatButton.setImageResource(R.drawable.ic_baseline_repeat_one_24);
        } else {
            repeatButton.setImageResource(R.drawable.ic_baseline_repeat_24);
        }
        repeatButton.setImageTintList(playModeSettings.mode != PlaybackStateCompat.REPEAT_MODE_NONE ? ColorStateList.valueOf(getContext().getColor(android.R.color.white)) : ColorStateList.valueOf(getContext().getColor(R.color.disabledLight)));
    }

    /**
     * Moves the album pager to the playing item's queue position, without animation; nothing
     * happens without a media Uri or a queue.
     */
    public void updateAlbumPager(MediaMetadataCompat metadata) {
        if (metadata == null) return;
        Log.d("updateAlbumPager", "metadata " + metadata.getDescription().getTitle());
        DataViewModel viewModel = AppUtil.obtainMainViewModel(requireActivity());
        Uri playingUri = metadata.getDescription().getMediaUri();
        if (playingUri != null) {
            Log.d("updateAlbumPager", "playingUri " + playingUri);
            PlayQueue playQueue = viewModel.playQueue.getValue();
            if (playQueue != null) {
                int position = playQueue.getPosition(playingUri.toString(), AppHelper.getPositionMode(getContext()));
                // When isPurchased is true, the index is lifted to the matching index near
                // Integer.MAX_VALUE / 2: with size 5, magic % 5 is 3, so index 2 becomes
                // 1073741822, within 2 of magic and kept, while index 0 becomes 1073741820, 3
                // away, and drops by 5 to 1073741815.
                if (AppHelper.isPurchased(getContext())) {
                    // Looping pager: move the position into the middle of the virtual item range
                    int size = playQueue.size();
                    int currentItem = albumPager.getCurrentItem();
                    int magic = Integer.MAX_VALUE / 2;
                    // An empty queue maps to item 0, which also avoids the modulo by zero.
                    if (size == 0) {
                        position = 0;
                    } else {
                        position += magic - magic % size;
                    }
                    if (Math.abs(position - magic) >= size / 2) {
                        position = position - size;
                    }
                    // Skips the move when the pager already shows that item.
                    if (albumPager.getCurrentItem() == position) {
                        return;
                    }
                }
                Log.d("updateAlbumPager", "finalPagerItem " + position);
                int finalPagerItem = position;
                // Posted 100 ms later on the calling thread's looper.
                new Handler().postDelayed(() -> {
                    albumPager.setCurrentItem(finalPagerItem, false);
                }, 100);
            }


        }
    }

    /**
     * Undoes the looping offset: when purchased, reduces a pager index modulo the queue size, e.g.
     * 1073741822 % 5 gives 2; otherwise returns it unchanged.
     */
    public int wrapQueueIndex(int searchResults, DataViewModel viewModel) {
        if (AppHelper.isPurchased(getContext())) {
            return searchResults % viewModel.playQueue.getValue().size();
        }
        return searchResults;
    }

    /**
     * Registers a back callback that sends the task to the background. The dispatcher tries the
     * most recently added enabled callback first, so the card and pager callbacks added later take
     * precedence while they are registered.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Add this callback to the OnBackPressedDispatcher to intercept
        // back button presses. If enabled is false, system
        // default back button behavior is invoked.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getActivity().moveTaskToBack(true);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("PlayingFragment", "onCreateView");
        // Built once per fragment instance, so it survives view recreation; onDown returning true
        // lets the detector follow the rest of the gesture.
        if (gestureDetector == null) {
            GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent props) {
                    // Records savedY on the first touch ever, and the card's Y at the start of
                    // every touch.
                    if (playingCard.savedY == 0) {
                        playingCard.savedY = playingCard.getY();
                    }
                    dragStartY = playingCard.getY();
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent initialEvent, MotionEvent currentEvent, float velocityX, float velocityY) {
                    return false;
                }

                @Override
                public boolean onScroll(MotionEvent initialEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
                    // Flags the card as moved vertically, which stops waveform seeking, and pins
                    // it to finger offset plus dragStartY clamped to originalY..savedY; the top
                    // bar's alpha follows the position fraction, 0 at originalY and 1 at savedY,
                    // and the down button gets the inverse.
                    playingCard.moved = true;
                    playingCard.verticalSwipe = true;
                    playingCard.horizontalSwipe = false;
                    playingCard.animate().y(MathUtils.clamp(currentEvent.getRawY() - initialEvent.getRawY() + dragStartY, playingCard.originalY, playingCard.savedY))
                            .setDuration(0).withEndAction(PlayingFragment.this::updateSystemUi).start();
                    float fg_weight = (playingCard.getY() - playingCard.originalY) / (playingCard.savedY - playingCard.originalY);
                    playingCard.findViewById(R.id.playing_layout_top_bar).animate().alpha(fg_weight).setDuration(0).start();
                    playingCard.findViewById(R.id.playing_layout_scroll_down_button).animate().alpha(1 - fg_weight).setDuration(0).start();
                    return false;
                }
            };
            gestureDetector = new GestureDetectorCompat(this.getContext(), onGestureListener);
        }
        return getPersistentView(inflater, container, savedInstanceState, R.layout.playing_infomation);
    }

    @Override
    public void onDestroy() {
        Log.d("PlayingFragment", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Log.d("PlayingFragment", "onDestroyView ");
        super.onDestroyView();
        // Quits the callback thread and drops the fragment view model's reference set in
        // onViewCreated.
        callbackThread.quit();
        AppUtil.obtainFragmentViewModel(getActivity()).playingFragment = null;
    }

    @Override
    public void onStart() {
        Log.d("PlayingFragment", "onStart");
        super.onStart();
        // Brings the progress bar and waveform to the current state right away when both values
        // exist.
        DataViewModel viewModel = AppUtil.obtainMainViewModel(requireActivity());
        MediaMetadataCompat metadata = viewModel.currentMetadata.getValue();
        PlaybackStateCompat playbackState = viewModel.playbackState.getValue();
        if (metadata != null && playbackState != null) {
            updateProgressBar(getView(), metadata, playbackState);
        }
        if (metadata != null) {
            Log.d("metadata", metadata.toString());
        }
        if (playbackState != null) {
            Log.d("playback state", playbackState.toString());
        }

        // A fresh HandlerThread every start, since onStop quits the previous one and a finished
        // thread cannot be started again.
        callbackThread = new HandlerThread("CallbackThread");
        callbackThread.start();
        callbackHandler = new CallbackHandler(this, callbackThread.getLooper());
    }

    @Override
    public void onStop() {
        Log.d("PlayingFragment", "onStop");
        super.onStop();
        callbackThread.quit();
    }

    /**
     * Backs the queue pager and reports one page, so only position 0, the PlayQueueFragment, is
     * created.
     */
    public final class PlayQueuePagerAdapter extends FragmentStateAdapter {
        public PlayQueuePagerAdapter(Fragment fa) {
            super(fa);
        }

        @Override
        public Fragment createFragment(int index) {
            return switch (index) {
                case 0 -> new PlayQueueFragment();
                case 1 -> new DspPagerFragment();
                default -> new DemoObjectFragment();
            };
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        /**
         * Item ids start at 90000, so position 0's fragment carries the tag f90000 that
         * updateSystemUi looks up.
         */
        @Override
        public long getItemId(int position) {
            return 90000 + position;
        }
    }

    /**
     * Backs mainPager: page 0 is the media browser wrapper and page 1 DSP, the two pages the
     * bottom navigation chooses between.
     */
    public final class MainPagerAdapter extends FragmentStateAdapter {
        public MainPagerAdapter(Fragment fa) {
            super(fa);
        }

        @Override
        public Fragment createFragment(int index) {
            return switch (index) {
                case 0 -> new MediaBrowserFragment.MediaBrowserWrapperFragment();
                case 1 -> new DspPagerFragment();
                default -> new DemoObjectFragment();
            };
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    static {
        NO_OFFSET = 0;
    }
}
