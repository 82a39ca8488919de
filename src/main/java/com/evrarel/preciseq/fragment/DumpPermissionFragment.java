/*
 * Walks the user through granting this app's required permissions over ADB: it shows a checklist
 * of steps and ticks each one once its condition holds. From API R it starts DumpPermissionService
 * in the foreground and uses mDNS to find the wireless-debugging pairing port. The four LiveData
 * fields then form a chain: pairing port, code entry, pair result, connect-port discovery,
 * PairingStarter.connect, and finally a shell result that marks pairing complete once the
 * permissions are held. Below API R, or after the user switches to USB pairing, onResume shows
 * USB, web-ADB and pm grant steps instead. A main-thread Handler polls every two seconds to tick
 * the DUMP and usage-stats rows and to leave the page once everything is granted.
 */
package com.evrarel.preciseq.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evrarel.preciseq.BuildConfig;
import com.evrarel.preciseq.DumpPermissionService;
import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.ViewUtil;
import com.evrarel.preciseq.util.AppUtil;

import db.PairingStarter;
import discovery.MdnsServiceDiscovery;
import listener.OnViewClickListener;

public class DumpPermissionFragment extends PersistentFragment {

  public static final int DEFAULT_CODE = 0;

  /**
   * Bound to the main looper in onCreate, which runs before onViewCreated posts the two-second
   * poll to it; onDestroy clears it.
   */
  public Handler handler;

  /**
   * Looks for the pairing service first; after a successful pair it is stopped and replaced by a
   * discoverer for the connect service. Stays null below API R.
   */
  public MdnsServiceDiscovery mdnsDiscoverer;

  /**
   * Set only by the USB-pairing button; once true, onResume takes the same branch as devices below
   * API R.
   */
  public boolean switchedToUsbPairing = false;

  /**
   * Null until onResume's USB/legacy branch binds it, so the poll checks for null before ticking
   * it (same for usageGuideItem).
   */
  public View dumpGuideItem;

  public View usageGuideItem;

  /**
   * Receives discovered pairing ports; the observer in onViewCreated shows the code field only for
   * ports 1 to 65535.
   */
  public MutableLiveData<Integer> pairingPortResult;

  /**
   * A null value counts as a successful pair and starts connect-port discovery; any Throwable
   * re-enables the code field for another try.
   */
  public MutableLiveData<Throwable> pairResult;

  public MutableLiveData<Integer> connectPortResult;

  /**
   * Outcome of PairingStarter.connect; its observer only logs the value and decides by re-checking
   * the permissions.
   */
  public MutableLiveData<Throwable> shellResult;

  /**
   * Gives the same look as bindGuideItem with checked true, but leaves the texts and the second
   * line's visibility as they are, so the poll can tick a row that onResume has already bound.
   */
  public static void markItemDone(DumpPermissionFragment self, View item) {
    AppCompatTextView tv1 = item.findViewById(R.id.text_line_1);
    AppCompatTextView tv2 = item.findViewById(R.id.text_line_2);
    ImageView iv = item.findViewById(R.id.check_image);
    tv2.setEnabled(false);
    tv1.setEnabled(false);
    iv.setVisibility(View.VISIBLE);
  }

  // once the required permissions are granted, leave this page and stop the EQ service
  public final void stopEqServiceIfGranted() {
    if (AppUtil.hasRequiredPermissions(requireContext())) {
      // navigate back
      try {
          // An IllegalArgumentException from the lookup or the pop is ignored, so the EQ service
          // is still stopped below.
          androidx.navigation.Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).popBackStack();
      } catch (IllegalArgumentException ignored) { }
      var intent = new Intent(getContext(), GlobalEqService.class);
      requireActivity().stopService(intent);
    }
  }

  /**
   * A checked row has both text lines disabled and its check image shown; an unchecked row keeps
   * the image INVISIBLE, so the row keeps its layout space. A null or empty summary hides the
   * second line with GONE, and nothing here makes it visible again, so that row stays single-line
   * in later binds.
   */
  public final void bindGuideItem(
      boolean checked,
      View item,
      String title,
      String summary
  ) {
      var tv1 = (androidx.appcompat.widget.AppCompatTextView) item.findViewById(R.id.text_line_1);
    tv1.setText(title);
    tv1.setEnabled(!checked);
      var tv2 = (androidx.appcompat.widget.AppCompatTextView) item.findViewById(R.id.text_line_2);
    if (summary != null && summary.length() != 0) {
      tv2.setText(summary);
    } else {
      tv2.setVisibility(View.GONE);
    }
    tv2.setEnabled(!checked);
    ((ImageView) item.findViewById(R.id.check_image)).setVisibility(
        checked ? View.VISIBLE : View.INVISIBLE
    );
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewUtil.setImmersiveMode(requireActivity());
    pairingPortResult = new MutableLiveData<>();
    pairResult = new MutableLiveData<>();
    connectPortResult = new MutableLiveData<>();
    shellResult = new MutableLiveData<>();
    // Wireless-debugging pairing is only handled from API R, so the foreground service and the
    // pairing-service discovery start only there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      var intent = new Intent(getContext(), DumpPermissionService.class);
      requireActivity().startForegroundService(intent);
      mdnsDiscoverer = new MdnsServiceDiscovery(requireContext(), "_adb-tls-pairing._tcp", pairingPortResult);
      mdnsDiscoverer.start();
    }
    handler = new Handler(requireContext().getMainLooper());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      if (mdnsDiscoverer != null) { mdnsDiscoverer.stop(); }
    }
    if (handler != null) {
      // Removing every callback ends the self-reposting poll; without it the runnable would keep
      // firing after the fragment is gone.
      handler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Checked on every resume, since permissions may have been granted from a shell while the page
    // was hidden.
    stopEqServiceIfGranted();
    { // developer options
      // Read with a default of 0, so a missing setting counts as developer options being off.
      var developerOptionsEnabled = Settings.Secure.getInt(
          requireContext().getContentResolver(),
          Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
      ) != 0;
      var item = getView().findViewById(R.id.developer_options_item);
      this.bindGuideItem(
          developerOptionsEnabled,
          item,
          getString(R.string.enable_developer_options),
          getString(R.string.enable_developer_options_description)
      );
    }
    { // split screen
      var inSplitScreen = requireActivity().isInMultiWindowMode();
      var item = getView().findViewById(R.id.split_screen_item);
      this.bindGuideItem(
          inSplitScreen,
          item,
          getString(R.string.enable_split_screen),
          null
      );
      // Being in multi-window mode ticks this row and opens developer settings in a fresh task.
      // Because this runs on every resume, the launch repeats each time the page resumes in
      // multi-window mode.
      if (inSplitScreen) {
        var intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        startActivity(intent);
      }
    }
    { // adb wireless
      var item = getView().findViewById(R.id.adb_wifi_guide_item);
      // Ticked only once all required permissions are held, not when pairing alone succeeds.
      this.bindGuideItem(
          AppUtil.hasRequiredPermissions(requireContext()),
          item,
          getString(R.string.adb_wifi_set),
          getString(R.string.adb_wifi_guide)
      );
    } {
      var goToSettingsButton = (Button) getView().findViewById(R.id.go_to_developer_options);
      // setOnClickListener replaces the earlier listener, so rebinding it on each resume does not
      // stack handlers.
      goToSettingsButton.setOnClickListener(new OnViewClickListener() {
        @Override
        public void onViewClick(View view) {
          var intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
          intent.setFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK
                  | Intent.FLAG_ACTIVITY_CLEAR_TASK
          );
          startActivity(intent);
        }
      });
    }
    // In this branch the wireless row and the troubleshooting layout are hidden and the USB,
    // web-ADB and two pm grant rows are shown. Otherwise these rows keep whatever visibility the
    // layout gives them.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || switchedToUsbPairing) {
      getView().findViewById(R.id.encounter_problem_layout).setVisibility(View.GONE);

      { // adb wireless
        var item = getView().findViewById(R.id.adb_wifi_guide_item);
        item.setVisibility(View.GONE);
      }
      { // adb usb
        var item = getView().findViewById(R.id.adb_usb_guide_item);
        this.bindGuideItem(
            AppUtil.hasRequiredPermissions(requireContext()),
            item,
            getString(R.string.adb_usb_set),
            null
        );
        item.setVisibility(View.VISIBLE);
      } { // web-adb
        var item = getView().findViewById(R.id.adb_web_guide_item);
        this.bindGuideItem(
            AppUtil.hasRequiredPermissions(requireContext()),
            item,
            getString(R.string.adb_web_title),
            getString(R.string.adb_web_guide)
        );
        item.setVisibility(View.VISIBLE);
        item.setOnClickListener(new OnViewClickListener() {
          @Override
          public void onViewClick(View v) {
              var nullableClipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            nullableClipboardManager.setPrimaryClip(
                ClipData.newPlainText("label", "app.webadb.com")
            );
            ViewUtil.showShortToast(
                requireContext(),
                getString(R.string.copied_to_clipboard, getString(R.string.url))
            );
          }
        });
      }
      { // DUMP permission
        dumpGuideItem = getView().findViewById(R.id.adb_dump_guide_item);
        // Bound as checked only when all required permissions are held; the poll ticks it sooner
        // once DUMP alone is granted. The shown command, e.g. "pm grant <application id>
        // android.permission.DUMP", is built the same way as the copied one, so keep the two in
        // sync.
        this.bindGuideItem(
            AppUtil.hasRequiredPermissions(requireContext()),
            dumpGuideItem,
            getString(R.string.adb_permission_title, "DUMP"),
            getString(
                R.string.adb_permission_guide,
                "pm grant " + BuildConfig.APPLICATION_ID + " " + Manifest.permission.DUMP
            )
        );
        dumpGuideItem.setVisibility(View.VISIBLE);
        dumpGuideItem.setOnClickListener(new OnViewClickListener() {
          @Override
          public void onViewClick(View v) {
              var nullableClipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            nullableClipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "label",
                    "pm grant " + BuildConfig.APPLICATION_ID + " " + Manifest.permission.DUMP
                )
            );
            ViewUtil.showShortToast(
                requireContext(),
                getString(R.string.copied_to_clipboard, getString(R.string.command))
            );
          }
        });
      }
      { // PACKAGE_USAGE_STATS permission
        usageGuideItem = getView().findViewById(R.id.adb_usage_guide_item);
        this.bindGuideItem(
            AppUtil.hasRequiredPermissions(requireContext()),
            usageGuideItem,
            getString(R.string.adb_permission_title, "PACKAGE_USAGE_STATS"),
            getString(
                R.string.adb_permission_guide,
                "pm grant " + BuildConfig.APPLICATION_ID + " " + Manifest.permission.PACKAGE_USAGE_STATS
            )
        );
        usageGuideItem.setVisibility(View.VISIBLE);
        usageGuideItem.setOnClickListener(new OnViewClickListener() {
          @Override
          public void onViewClick(View v) {
              var nullableClipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            nullableClipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "label",
                    "pm grant " + BuildConfig.APPLICATION_ID + " " + Manifest.permission.PACKAGE_USAGE_STATS
                )
            );
            ViewUtil.showShortToast(
                requireContext(),
                getString(R.string.copied_to_clipboard, getString(R.string.command))
            );
          }
        });
      }

    }
  }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
      AppUtil.applyStatusBarInset(requireView());
      AppUtil.setupNavigationDrawer(requireView(), this, R.id.nav_host_fragment, true);
      var pairingItem = view.findViewById(R.id.adb_wifi_pair_item);
      androidx.appcompat.widget.AppCompatTextView pairingLabel = pairingItem.findViewById(R.id.text_line_1);
    var codeEdit = (EditText) pairingItem.findViewById(R.id.edit_code);
    // Each discovered port re-enables the field and installs a PairingCodeActionListener bound to
    // that port, so editor actions go to the listener for the most recent port. Ports outside 1 to
    // 65535, such as 0, hide the field.
    pairingPortResult.observe(
        getViewLifecycleOwner(),
        new Observer<Integer>() {
          @Override
          public void onChanged(Integer pairingPort) {
            codeEdit.setVisibility(
                pairingPort > 0 && pairingPort < 65536 ? View.VISIBLE : View.GONE
            );
            pairingLabel.setText(R.string.enter_pairing_code);
            codeEdit.setEnabled(true);
            codeEdit.setOnEditorActionListener(new PairingCodeActionListener(DumpPermissionFragment.this, pairingPort));
          }
        }
    );
      // Registered only from API R, the only level that creates mdnsDiscoverer. On success the
      // pairing discoverer is swapped for one that reports connect ports into connectPortResult.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        pairResult.observe(
            getViewLifecycleOwner(),
            throwable -> {
              var success = throwable == null;
              Log.d("adb", "pairResult " + (success ? "null" : throwable.toString()));
              if (success) {
                if (mdnsDiscoverer != null) { mdnsDiscoverer.stop(); }
                mdnsDiscoverer = new MdnsServiceDiscovery(
                  requireContext(), "_adb-tls-connect._tcp", connectPortResult
                );
                mdnsDiscoverer.start();
              } else { codeEdit.setEnabled(true); }
            }
        );
      }
      // Every connect port reported starts a new connect attempt, and that attempt posts its
      // result to shellResult.
      connectPortResult.observe(
            getViewLifecycleOwner(),
            connectPort -> { PairingStarter.connect(requireContext(), connectPort, shellResult); }
      );
      shellResult.observe(
          getViewLifecycleOwner(),
          throwable -> {
          Log.d("adb", "shellResult " + (throwable == null ? "null" : throwable.toString()));
          // Only when the permissions are actually held is the code field hidden and the pairing
          // row ticked with the "complete" title and no summary.
          if (AppUtil.hasRequiredPermissions(requireContext())) {
            codeEdit.setVisibility(View.GONE);
            bindGuideItem(true, pairingItem, getString(R.string.complete), null);
          }
          }
      );

        // Clearing first keeps a single poll loop if the view is recreated while the fragment and
        // its handler survive.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (AppUtil.checkDumpPermission(requireContext()) && dumpGuideItem != null) {
                    markItemDone(DumpPermissionFragment.this, dumpGuideItem);
                }
                if (AppUtil.checkUsagePermission(requireContext()) && usageGuideItem != null) {
                    markItemDone(DumpPermissionFragment.this, usageGuideItem);
                }
                stopEqServiceIfGranted();
                // Reposting itself every 2000 ms keeps the check running until onDestroy clears
                // the handler.
                handler.postDelayed(this, 2000);
            }
        });

        // A zero bottom inset hides the navigation-bar spacer; any other inset sets the spacer's
        // height to that many pixels.
        ViewUtil.applyBottomInset(view, (v, bottomInset) -> {
            var pad = view.findViewById(R.id.navigation_bar_pad);
            if (bottomInset == 0) {
                // hide padding
                pad.setVisibility(View.GONE);
            } else {
                // apply height
                pad.getLayoutParams().height = bottomInset;
            }
        });

      ((Button) view.findViewById(R.id.switch_to_usb_pairing)).setOnClickListener(new OnViewClickListener() {
        @Override
        public void onViewClick(View v) {
          // Stopping the service, setting the flag and then calling onResume directly rebuilds the
          // rows in the USB layout without waiting for a real resume.
          var intent = new Intent(getContext(), DumpPermissionService.class);
          requireActivity().stopService(intent);
          switchedToUsbPairing = true;
          onResume();
        }
      });
    }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    return this.getPersistentView(inflater, container, savedInstanceState,
        R.layout.dump_permission
    );
  }

  /** The pairing page's code field and its fragment, as PresetNameEditorListener reads them. */
  public static final class InputCallback {
    public final EditText val$b;
    public final DumpPermissionFragment this$0;

    public InputCallback(DumpPermissionFragment fragment, EditText codeEdit) {
      this.this$0 = fragment;
      this.val$b = codeEdit;
    }
  }
}
