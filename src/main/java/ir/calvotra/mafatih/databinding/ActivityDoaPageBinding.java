/*
 * Holds typed references to the views of the activity_doa_page layout, so callers can reach them
 * without repeated id lookups. A caller either calls inflate, which builds
 * R.layout.activity_doa_page and passes the new root to bind, or calls bind on a view tree that
 * already exists. bind looks up each required child by id in a fixed order. Only when every lookup
 * succeeds does it hand them all to the private constructor, which stores them in final fields. On
 * the first lookup that returns null, bind throws a NullPointerException naming that id, so an
 * instance never holds a null view. The root itself must be a FrameLayout, and getRoot returns
 * that same object.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

public final class ActivityDoaPageBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the FrameLayout it was cast to; getRoot returns it unchanged,
   * so it is the same object that was bound or inflated.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on holds the child that bind found under the matching R.id. bind
   * assigns each lookup result to this declared type, so if the layout puts a view of another
   * class under that id, bind fails with a ClassCastException instead of storing it.
   */
  @NonNull
  public final LinearLayout FavoriteView;

  @NonNull
  public final Button buttonCancelDownload;

  @NonNull
  public final Button buttonCancelRemember;

  @NonNull
  public final Button buttonOkRemember;

  @NonNull
  public final FrameLayout downloadBox;

  @NonNull
  public final FrameLayout downloadBoxFullpage;

  @NonNull
  public final FrameLayout frameAppMenuBg;

  @NonNull
  public final LinearLayout ghariBoxView;

  @NonNull
  public final LinearLayout ghariView;

  @NonNull
  public final ImageView imagechap;

  @NonNull
  public final ImageView imagerast;

  @NonNull
  public final ImageView imgAddFav;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgghari;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final ListView listViewFarzha;

  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final LinearLayout playView;

  @NonNull
  public final LinearLayout playerView;

  @NonNull
  public final ProgressBar progressBarDownloadAudio;

  @NonNull
  public final FrameLayout rememberBox;

  @NonNull
  public final FrameLayout rememberBoxFullpage;

  @NonNull
  public final LinearLayout settingsView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtDownloadPercent;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtFavorite;

  @NonNull
  public final TextView txtFsize;

  @NonNull
  public final TextView txtGhari;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtPlay;

  @NonNull
  public final TextView txtRemember;

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final TextView txtTimer;

  private ActivityDoaPageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout FavoriteView,
      @NonNull Button buttonCancelDownload, @NonNull Button buttonCancelRemember,
      @NonNull Button buttonOkRemember, @NonNull FrameLayout downloadBox,
      @NonNull FrameLayout downloadBoxFullpage, @NonNull FrameLayout frameAppMenuBg,
      @NonNull LinearLayout ghariBoxView, @NonNull LinearLayout ghariView,
      @NonNull ImageView imagechap, @NonNull ImageView imagerast, @NonNull ImageView imgAddFav,
      @NonNull ImageView imgInfo, @NonNull ImageView imgPlay, @NonNull ImageView imgSettings,
      @NonNull ImageView imgghari, @NonNull LinearLayout infoView, @NonNull ListView listViewFarzha,
      @NonNull FrameLayout mcontainer, @NonNull LinearLayout playView,
      @NonNull LinearLayout playerView, @NonNull ProgressBar progressBarDownloadAudio,
      @NonNull FrameLayout rememberBox, @NonNull FrameLayout rememberBoxFullpage,
      @NonNull LinearLayout settingsView, @NonNull TextView tvMsg, @NonNull TextView txtDownload,
      @NonNull TextView txtDownloadPercent, @NonNull TextView txtDuration,
      @NonNull TextView txtFavorite, @NonNull TextView txtFsize, @NonNull TextView txtGhari,
      @NonNull TextView txtHelp, @NonNull TextView txtPlay, @NonNull TextView txtRemember,
      @NonNull TextView txtSettings, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.FavoriteView = FavoriteView;
    this.buttonCancelDownload = buttonCancelDownload;
    this.buttonCancelRemember = buttonCancelRemember;
    this.buttonOkRemember = buttonOkRemember;
    this.downloadBox = downloadBox;
    this.downloadBoxFullpage = downloadBoxFullpage;
    this.frameAppMenuBg = frameAppMenuBg;
    this.ghariBoxView = ghariBoxView;
    this.ghariView = ghariView;
    this.imagechap = imagechap;
    this.imagerast = imagerast;
    this.imgAddFav = imgAddFav;
    this.imgInfo = imgInfo;
    this.imgPlay = imgPlay;
    this.imgSettings = imgSettings;
    this.imgghari = imgghari;
    this.infoView = infoView;
    this.listViewFarzha = listViewFarzha;
    this.mcontainer = mcontainer;
    this.playView = playView;
    this.playerView = playerView;
    this.progressBarDownloadAudio = progressBarDownloadAudio;
    this.rememberBox = rememberBox;
    this.rememberBoxFullpage = rememberBoxFullpage;
    this.settingsView = settingsView;
    this.tvMsg = tvMsg;
    this.txtDownload = txtDownload;
    this.txtDownloadPercent = txtDownloadPercent;
    this.txtDuration = txtDuration;
    this.txtFavorite = txtFavorite;
    this.txtFsize = txtFsize;
    this.txtGhari = txtGhari;
    this.txtHelp = txtHelp;
    this.txtPlay = txtPlay;
    this.txtRemember = txtRemember;
    this.txtSettings = txtSettings;
    this.txtTimer = txtTimer;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; without a parent, LayoutInflater cannot build
   * layout parameters for the root, so the root's layout attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityDoaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent; passing parent still lets LayoutInflater build the root's layout parameters from it.
    // Attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_doa_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityDoaPageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is set before each lookup, it still names
    // the failing id when control breaks out of the block below.
    int id;
    // A labeled block that acts as a single failure exit. Any null lookup breaks to the code after
    // the block, while full success returns from inside it, so the throw below runs only on a
    // miss.
    missingId: {
      id = R.id.FavoriteView;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches; the null check after each call turns an absent view into a failure instead of a
      // null field.
      LinearLayout FavoriteView = ViewBindings.findChildViewById(rootView, id);
      if (FavoriteView == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If both button_cancel_download
      // and txt_timer were absent, only button_cancel_download would be reported.
      id = R.id.button_cancel_download;
      Button buttonCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelDownload == null) {
        break missingId;
      }

      id = R.id.button_cancel_remember;
      Button buttonCancelRemember = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelRemember == null) {
        break missingId;
      }

      id = R.id.button_ok_remember;
      Button buttonOkRemember = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkRemember == null) {
        break missingId;
      }

      id = R.id.download_box;
      FrameLayout downloadBox = ViewBindings.findChildViewById(rootView, id);
      if (downloadBox == null) {
        break missingId;
      }

      id = R.id.download_box_fullpage;
      FrameLayout downloadBoxFullpage = ViewBindings.findChildViewById(rootView, id);
      if (downloadBoxFullpage == null) {
        break missingId;
      }

      id = R.id.frameAppMenuBg;
      FrameLayout frameAppMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (frameAppMenuBg == null) {
        break missingId;
      }

      id = R.id.ghariBoxView;
      LinearLayout ghariBoxView = ViewBindings.findChildViewById(rootView, id);
      if (ghariBoxView == null) {
        break missingId;
      }

      id = R.id.ghariView;
      LinearLayout ghariView = ViewBindings.findChildViewById(rootView, id);
      if (ghariView == null) {
        break missingId;
      }

      id = R.id.imagechap;
      ImageView imagechap = ViewBindings.findChildViewById(rootView, id);
      if (imagechap == null) {
        break missingId;
      }

      id = R.id.imagerast;
      ImageView imagerast = ViewBindings.findChildViewById(rootView, id);
      if (imagerast == null) {
        break missingId;
      }

      id = R.id.imgAddFav;
      ImageView imgAddFav = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFav == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgghari;
      ImageView imgghari = ViewBindings.findChildViewById(rootView, id);
      if (imgghari == null) {
        break missingId;
      }

      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.listView_Farzha;
      ListView listViewFarzha = ViewBindings.findChildViewById(rootView, id);
      if (listViewFarzha == null) {
        break missingId;
      }

      id = R.id.mcontainer;
      FrameLayout mcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mcontainer == null) {
        break missingId;
      }

      id = R.id.playView;
      LinearLayout playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.playerView;
      LinearLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar_DownloadAudio;
      ProgressBar progressBarDownloadAudio = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownloadAudio == null) {
        break missingId;
      }

      id = R.id.remember_box;
      FrameLayout rememberBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberBox == null) {
        break missingId;
      }

      id = R.id.remember_box_fullpage;
      FrameLayout rememberBoxFullpage = ViewBindings.findChildViewById(rootView, id);
      if (rememberBoxFullpage == null) {
        break missingId;
      }

      id = R.id.settingsView;
      LinearLayout settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_download_percent;
      TextView txtDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadPercent == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_favorite;
      TextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.txt_fsize;
      TextView txtFsize = ViewBindings.findChildViewById(rootView, id);
      if (txtFsize == null) {
        break missingId;
      }

      id = R.id.txt_ghari;
      TextView txtGhari = ViewBindings.findChildViewById(rootView, id);
      if (txtGhari == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_play;
      TextView txtPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtPlay == null) {
        break missingId;
      }

      id = R.id.txt_remember;
      TextView txtRemember = ViewBindings.findChildViewById(rootView, id);
      if (txtRemember == null) {
        break missingId;
      }

      id = R.id.txt_settings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      // This is the last required lookup; getting past its check means every lookup above returned
      // a view.
      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a FrameLayout therefore
      // passes every lookup and then fails with a ClassCastException rather than the missing-view
      // message.
      return new ActivityDoaPageBinding((FrameLayout) rootView, FavoriteView, buttonCancelDownload,
          buttonCancelRemember, buttonOkRemember, downloadBox, downloadBoxFullpage,
          frameAppMenuBg, ghariBoxView, ghariView, imagechap, imagerast, imgAddFav, imgInfo,
          imgPlay, imgSettings, imgghari, infoView, listViewFarzha, mcontainer, playView,
          playerView, progressBarDownloadAudio, rememberBox, rememberBoxFullpage, settingsView,
          tvMsg, txtDownload, txtDownloadPercent, txtDuration, txtFavorite, txtFsize, txtGhari,
          txtHelp, txtPlay, txtRemember, txtSettings, txtTimer);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry; for example, if txt_timer was the miss, the name ends in id/txt_timer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true, and a layout mismatch
    // surfaces at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
