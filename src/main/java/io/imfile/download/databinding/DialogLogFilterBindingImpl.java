/*
 * Keeps the five log-filter checkboxes and the filter flags in viewModel.mutableParams in step in
 * both directions. Model to view: setViewModel, or a property change on the observed
 * LogMutableParams, sets bits in mDirtyFlags and asks for a rebind; executeBindings then reads
 * only the flags whose bits are set and pushes them into the boxes. View to model: the five
 * InverseBindingListeners, attached on a full binding pass, copy a toggled box's state back
 * through the matching setter. After its initial value, every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package io.imfile.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import io.imfile.download.ui.log.LogMutableParams;
import io.imfile.download.ui.log.LogViewModel;

public class DialogLogFilterBindingImpl extends DialogLogFilterBinding {

  /**
   * Both stay null, which tells mapBindings there are no included layouts and no extra id-only
   * views to collect.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root LinearLayout of the dialog, taken from bindings[0].
   */
  @NonNull
  private final LinearLayout mboundView0;

  // Write each checkbox state back into viewModel.mutableParams
  private InverseBindingListener dhtLogandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the state the user just set; if the view model or its mutableParams is null the
      // change is dropped and nothing is written.
      boolean callbackArg = dhtLog.isChecked();
      LogViewModel viewModel = mViewModel;
      if (viewModel != null) {
        LogMutableParams viewModelMutableParams = viewModel.mutableParams;
        if (viewModelMutableParams != null) {
          viewModelMutableParams.setLogDhtFilter(callbackArg);
        }
      }
    }
  };
  /**
   * Same pattern as the dhtLog listener, routed to the peer filter setter; the portmap, session
   * and torrent listeners below differ only in view and setter.
   */
  private InverseBindingListener peerLogandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean callbackArg = peerLog.isChecked();
      LogViewModel viewModel = mViewModel;
      if (viewModel != null) {
        LogMutableParams viewModelMutableParams = viewModel.mutableParams;
        if (viewModelMutableParams != null) {
          viewModelMutableParams.setLogPeerFilter(callbackArg);
        }
      }
    }
  };
  private InverseBindingListener portmapLogandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean callbackArg = portmapLog.isChecked();
      LogViewModel viewModel = mViewModel;
      if (viewModel != null) {
        LogMutableParams viewModelMutableParams = viewModel.mutableParams;
        if (viewModelMutableParams != null) {
          viewModelMutableParams.setLogPortmapFilter(callbackArg);
        }
      }
    }
  };
  private InverseBindingListener sessionLogandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean callbackArg = sessionLog.isChecked();
      LogViewModel viewModel = mViewModel;
      if (viewModel != null) {
        LogMutableParams viewModelMutableParams = viewModel.mutableParams;
        if (viewModelMutableParams != null) {
          viewModelMutableParams.setLogSessionFilter(callbackArg);
        }
      }
    }
  };
  private InverseBindingListener torrentLogandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean callbackArg = torrentLog.isChecked();
      LogViewModel viewModel = mViewModel;
      if (viewModel != null) {
        LogMutableParams viewModelMutableParams = viewModel.mutableParams;
        if (viewModelMutableParams != null) {
          viewModelMutableParams.setLogTorrentFilter(callbackArg);
        }
      }
    }
  };

  public DialogLogFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views are collected from the inflated tree into the bindings array before the private
    // constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogLogFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of one is the single observed slot, id 0, used for mutableParams. The
    // superclass takes the boxes in the order dht, peer, portmap, session, torrent, so
    // bindings[1], which is sessionLog, is passed fourth.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.CheckBox) bindings[5]
        );
    this.dhtLog.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.peerLog.setTag(null);
    this.portmapLog.setTag(null);
    this.sessionLog.setTag(null);
    this.torrentLog.setTag(null);
    // Stores this binding on the root view so a later lookup on the same view can find it.
    setRootTag(root);
    // Sets the 0x80 bit so the first executeBindings attaches the checkbox listeners and loads
    // every filter value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: 0x80 is contained in every mask in executeBindings, including
        // the listener-only mask, so a full pass runs.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, even a single property bit, means at least one view is out of date.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than 38 so the caller knows this layout has no such variable;
    // a non-null value that is not a LogViewModel makes the cast throw ClassCastException.
    boolean variableSet = true;
    // 38: viewModel
    if (38 == variableId) {
      setViewModel((LogViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in every per-checkbox mask (0x87, 0x8b, 0x93, 0xa3, 0xc3) but not in the
      // listener-only 0x80 check, so a new model reloads all five boxes and re-registers
      // mutableParams without attaching the listeners again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the only slot registered, through updateRegistration in executeBindings;
    // any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMutableParams((io.imfile.download.ui.log.LogMutableParams) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMutableParams(io.imfile.download.ui.log.LogMutableParams ViewModelMutableParams, int fieldId) {
    // Field id 0 is the id notified for a change of the whole object, so bit 0x1, present in every
    // per-checkbox mask, refreshes all five boxes. Each named property sets only its own bit:
    // logDhtFilter (12) sets 0x8, which only the dhtLog mask 0x8b contains.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 15) { // logSessionFilter
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 12) { // logDhtFilter
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 13) { // logPeerFilter
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 14) { // logPortmapFilter
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 16) { // logTorrentFilter
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // Returning false tells the base class nothing relevant changed, so no rebind is requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots the bits and clears them under the lock, so a change that arrives while the views
    // are being updated sets fresh bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay false when the model or its params are missing, so each box whose bit is
    // set is then unchecked.
    boolean viewModelMutableParamsLogDhtFilter = false;
    boolean viewModelMutableParamsLogPortmapFilter = false;
    boolean viewModelMutableParamsLogSessionFilter = false;
    io.imfile.download.ui.log.LogViewModel viewModel = mViewModel;
    boolean viewModelMutableParamsLogPeerFilter = false;
    boolean viewModelMutableParamsLogTorrentFilter = false;
    io.imfile.download.ui.log.LogMutableParams viewModelMutableParams = null;

    if ((dirtyFlags & 0xffL) != 0) {

      if (viewModel != null) {
        // read viewModel.mutableParams
        viewModelMutableParams = viewModel.mutableParams;
      }
      // Points observation slot 0 at the current params on every pass; with a null model it
      // registers null, which stops listening to the previous params object.
      updateRegistration(0, viewModelMutableParams);


      // Mask 0x8b combines full invalidation (0x80), the dht property (0x8), a new view model
      // (0x2) and a whole-params change (0x1); each other mask differs only in its property bit,
      // e.g. 0xa3 uses 0x20 for portmap.
      if ((dirtyFlags & 0x8bL) != 0) {

        // read viewModel.mutableParams.logDhtFilter
        if (viewModelMutableParams != null) {
          viewModelMutableParamsLogDhtFilter = viewModelMutableParams.isLogDhtFilter();
        }
      }
      if ((dirtyFlags & 0xa3L) != 0) {

        // read viewModel.mutableParams.logPortmapFilter
        if (viewModelMutableParams != null) {
          viewModelMutableParamsLogPortmapFilter = viewModelMutableParams.isLogPortmapFilter();
        }
      }
      if ((dirtyFlags & 0x87L) != 0) {

        // read viewModel.mutableParams.logSessionFilter
        if (viewModelMutableParams != null) {
          viewModelMutableParamsLogSessionFilter = viewModelMutableParams.isLogSessionFilter();
        }
      }
      if ((dirtyFlags & 0x93L) != 0) {

        // read viewModel.mutableParams.logPeerFilter
        if (viewModelMutableParams != null) {
          viewModelMutableParamsLogPeerFilter = viewModelMutableParams.isLogPeerFilter();
        }
      }
      if ((dirtyFlags & 0xc3L) != 0) {

        // read viewModel.mutableParams.logTorrentFilter
        if (viewModelMutableParams != null) {
          viewModelMutableParamsLogTorrentFilter = viewModelMutableParams.isLogTorrentFilter();
        }
      }
    }
    if ((dirtyFlags & 0x8bL) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dhtLog, viewModelMutableParamsLogDhtFilter);
    }
    // Only the full invalidation bit attaches the listeners, so they are set once per
    // invalidateAll rather than on every property change; the plain checked-change listener is
    // passed as null.
    if ((dirtyFlags & 0x80L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dhtLog, (android.widget.CompoundButton.OnCheckedChangeListener)null, dhtLogandroidCheckedAttrChanged);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.peerLog, (android.widget.CompoundButton.OnCheckedChangeListener)null, peerLogandroidCheckedAttrChanged);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.portmapLog, (android.widget.CompoundButton.OnCheckedChangeListener)null, portmapLogandroidCheckedAttrChanged);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sessionLog, (android.widget.CompoundButton.OnCheckedChangeListener)null, sessionLogandroidCheckedAttrChanged);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.torrentLog, (android.widget.CompoundButton.OnCheckedChangeListener)null, torrentLogandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x93L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.peerLog, viewModelMutableParamsLogPeerFilter);
    }
    if ((dirtyFlags & 0xa3L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.portmapLog, viewModelMutableParamsLogPortmapFilter);
    }
    if ((dirtyFlags & 0x87L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sessionLog, viewModelMutableParamsLogSessionFilter);
    }
    if ((dirtyFlags & 0xc3L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.torrentLog, viewModelMutableParamsLogTorrentFilter);
    }
  }
  /**
   * Bit layout: 0x1 params object, 0x2 viewModel, 0x4 session, 0x8 dht, 0x10 peer, 0x20 portmap,
   * 0x40 torrent, 0x80 full invalidation. The all-ones start value is replaced by 0x80 when the
   * constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
