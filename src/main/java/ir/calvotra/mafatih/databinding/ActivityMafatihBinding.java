/*
 * Binds the views of the activity_mafatih layout to typed fields, so callers reach each widget
 * through one object instead of repeated id lookups. Control runs from either inflate overload,
 * which builds the view tree, into bind, which looks up each listed id below the root and hands
 * the found views to the private constructor; bind is also the entry point when the tree already
 * exists. Construction is all-or-nothing: the first id that cannot be found stops the lookups and
 * throws, so a returned binding never holds a null view. The object holds only final references
 * into one tree and keeps no other state.
 */
package ir.calvotra.mafatih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calvotra.mafatih.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its only constructor is private, so every instance comes from bind and has passed all of
 * bind's null checks.
 */
public final class ActivityMafatihBinding implements ViewBinding {
  /**
   * The view bind was called with, kept private and exposed only through getRoot; it is typed
   * ConstraintLayout because bind casts it, so a layout whose top element is another type fails at
   * that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named from its layout id with underscores dropped and the next letter
   * raised, e.g. item_about becomes itemAbout and SV_main becomes SVMain; the declared type must
   * match the widget in the layout, because the lookup in bind casts to it.
   */
  @NonNull
  public final ScrollView SVMain;

  @NonNull
  public final Button buttonOK;

  @NonNull
  public final EditText editText1;

  /**
   * Like every field here, these point into the single tree given to bind; being final, they
   * cannot follow a second inflation of the layout, which needs a new call to inflate or bind.
   */
  @NonNull
  public final FrameLayout frameAppMenu;

  @NonNull
  public final FrameLayout frameAppMenuBg;

  @NonNull
  public final LinearLayout frameHelp;

  @NonNull
  public final LinearLayout frameMafatih;

  @NonNull
  public final LinearLayout frameOptions;

  @NonNull
  public final LinearLayout frameSearch;

  @NonNull
  public final LinearLayout frameSearch2;

  @NonNull
  public final LinearLayout frameSettings;

  @NonNull
  public final LinearLayout frameTabs;

  @NonNull
  public final ImageView imHelp;

  @NonNull
  public final ImageView imOptions;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSettings;

  @NonNull
  public final ImageView imageView123;

  @NonNull
  public final ImageView imageView234;

  @NonNull
  public final ImageView imageView345;

  @NonNull
  public final ImageView imageView456;

  @NonNull
  public final ImageView imageView567;

  @NonNull
  public final ImageView imageView678;

  @NonNull
  public final ImageView imageView789;

  @NonNull
  public final ImageView imageViewBG;

  @NonNull
  public final ImageView imageViewBottomMiddle;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewReciters;

  @NonNull
  public final ImageView imageViewTop;

  @NonNull
  public final ImageView imageViewTopMenu;

  /**
   * The item_ ids do not share one widget type, some being TextView and some LinearLayout, so code
   * that handles them alike must use their common View type, and changing one in the layout means
   * changing its field type here too.
   */
  @NonNull
  public final TextView itemAbout;

  @NonNull
  public final LinearLayout itemAmal;

  @NonNull
  public final LinearLayout itemAudios;

  @NonNull
  public final LinearLayout itemDoas;

  @NonNull
  public final TextView itemDownloads;

  @NonNull
  public final LinearLayout itemFavs;

  @NonNull
  public final TextView itemHelp;

  @NonNull
  public final TextView itemLastpage;

  @NonNull
  public final LinearLayout itemOthers;

  @NonNull
  public final TextView itemQpen;

  @NonNull
  public final TextView itemQwords;

  @NonNull
  public final LinearLayout itemReciters;

  @NonNull
  public final LinearLayout itemSuras;

  @NonNull
  public final TextView itemTodayAyah;

  @NonNull
  public final LinearLayout itemZiarat;

  @NonNull
  public final ListView listViewMafatih;

  @NonNull
  public final FrameLayout mcontainer;

  @NonNull
  public final FrameLayout popupElementAppFeatures;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ScrollView scrollViewMenu;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextView tvAmal;

  @NonNull
  public final TextView tvAudios;

  @NonNull
  public final TextView tvDoas;

  @NonNull
  public final TextView tvFavs;

  @NonNull
  public final TextView tvFeatureDetails;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvMafatihTitle;

  @NonNull
  public final TextView tvOptionsTitle;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvReciters;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvSettingsTitle;

  @NonNull
  public final TextView tvSuras;

  @NonNull
  public final TextView tvTabFehrest;

  @NonNull
  public final TextView tvTabMain;

  @NonNull
  public final TextView tvZiarat;

  /**
   * Takes the root and one argument per field in declaration order and stores them without checks,
   * relying on bind to pass only non-null views; a new field needs a parameter, an assignment, a
   * lookup in bind and an argument at the same position in bind's call.
   */
  private ActivityMafatihBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView SVMain,
      @NonNull Button buttonOK, @NonNull EditText editText1, @NonNull FrameLayout frameAppMenu,
      @NonNull FrameLayout frameAppMenuBg, @NonNull LinearLayout frameHelp,
      @NonNull LinearLayout frameMafatih, @NonNull LinearLayout frameOptions,
      @NonNull LinearLayout frameSearch, @NonNull LinearLayout frameSearch2,
      @NonNull LinearLayout frameSettings, @NonNull LinearLayout frameTabs, @NonNull ImageView imHelp,
      @NonNull ImageView imOptions, @NonNull ImageView imSearch, @NonNull ImageView imSettings,
      @NonNull ImageView imageView123, @NonNull ImageView imageView234,
      @NonNull ImageView imageView345, @NonNull ImageView imageView456,
      @NonNull ImageView imageView567, @NonNull ImageView imageView678,
      @NonNull ImageView imageView789, @NonNull ImageView imageViewBG,
      @NonNull ImageView imageViewBottomMiddle, @NonNull ImageView imageViewHeader,
      @NonNull ImageView imageViewReciters, @NonNull ImageView imageViewTop,
      @NonNull ImageView imageViewTopMenu, @NonNull TextView itemAbout,
      @NonNull LinearLayout itemAmal, @NonNull LinearLayout itemAudios,
      @NonNull LinearLayout itemDoas, @NonNull TextView itemDownloads,
      @NonNull LinearLayout itemFavs, @NonNull TextView itemHelp,
      @NonNull TextView itemLastpage, @NonNull LinearLayout itemOthers,
      @NonNull TextView itemQpen, @NonNull TextView itemQwords,
      @NonNull LinearLayout itemReciters, @NonNull LinearLayout itemSuras,
      @NonNull TextView itemTodayAyah, @NonNull LinearLayout itemZiarat,
      @NonNull ListView listViewMafatih, @NonNull FrameLayout mcontainer,
      @NonNull FrameLayout popupElementAppFeatures, @NonNull ScrollView scrollView1,
      @NonNull ScrollView scrollViewMenu, @NonNull TextView textViewVersion, @NonNull TextView tvAmal,
      @NonNull TextView tvAudios, @NonNull TextView tvDoas, @NonNull TextView tvFavs,
      @NonNull TextView tvFeatureDetails, @NonNull TextView tvFeatureTitle,
      @NonNull TextView tvHelpTitle, @NonNull TextView tvMafatihTitle,
      @NonNull TextView tvOptionsTitle, @NonNull TextView tvOthers, @NonNull TextView tvReciters,
      @NonNull TextView tvSearchTitle, @NonNull TextView tvSettingsTitle, @NonNull TextView tvSuras,
      @NonNull TextView tvTabFehrest, @NonNull TextView tvTabMain, @NonNull TextView tvZiarat) {
    // Each parameter goes to the field of the same name; because all fields are final, each must
    // be assigned exactly once here or the class does not compile.
    this.rootView = rootView;
    this.SVMain = SVMain;
    this.buttonOK = buttonOK;
    this.editText1 = editText1;
    this.frameAppMenu = frameAppMenu;
    this.frameAppMenuBg = frameAppMenuBg;
    this.frameHelp = frameHelp;
    this.frameMafatih = frameMafatih;
    this.frameOptions = frameOptions;
    this.frameSearch = frameSearch;
    this.frameSearch2 = frameSearch2;
    this.frameSettings = frameSettings;
    this.frameTabs = frameTabs;
    this.imHelp = imHelp;
    this.imOptions = imOptions;
    this.imSearch = imSearch;
    this.imSettings = imSettings;
    this.imageView123 = imageView123;
    this.imageView234 = imageView234;
    this.imageView345 = imageView345;
    this.imageView456 = imageView456;
    this.imageView567 = imageView567;
    this.imageView678 = imageView678;
    this.imageView789 = imageView789;
    this.imageViewBG = imageViewBG;
    this.imageViewBottomMiddle = imageViewBottomMiddle;
    this.imageViewHeader = imageViewHeader;
    this.imageViewReciters = imageViewReciters;
    this.imageViewTop = imageViewTop;
    this.imageViewTopMenu = imageViewTopMenu;
    this.itemAbout = itemAbout;
    this.itemAmal = itemAmal;
    this.itemAudios = itemAudios;
    this.itemDoas = itemDoas;
    this.itemDownloads = itemDownloads;
    this.itemFavs = itemFavs;
    this.itemHelp = itemHelp;
    this.itemLastpage = itemLastpage;
    this.itemOthers = itemOthers;
    this.itemQpen = itemQpen;
    this.itemQwords = itemQwords;
    this.itemReciters = itemReciters;
    this.itemSuras = itemSuras;
    this.itemTodayAyah = itemTodayAyah;
    this.itemZiarat = itemZiarat;
    this.listViewMafatih = listViewMafatih;
    this.mcontainer = mcontainer;
    this.popupElementAppFeatures = popupElementAppFeatures;
    this.scrollView1 = scrollView1;
    this.scrollViewMenu = scrollViewMenu;
    this.textViewVersion = textViewVersion;
    this.tvAmal = tvAmal;
    this.tvAudios = tvAudios;
    this.tvDoas = tvDoas;
    this.tvFavs = tvFavs;
    this.tvFeatureDetails = tvFeatureDetails;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvHelpTitle = tvHelpTitle;
    this.tvMafatihTitle = tvMafatihTitle;
    this.tvOptionsTitle = tvOptionsTitle;
    this.tvOthers = tvOthers;
    this.tvReciters = tvReciters;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvSuras = tvSuras;
    this.tvTabFehrest = tvTabFehrest;
    this.tvTabMain = tvTabMain;
    this.tvZiarat = tvZiarat;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers needing
   * layout-specific methods on the root need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root: the caller must attach it itself, for example by passing getRoot to
   * setContentView.
   */
  @NonNull
  public static ActivityMafatihBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false is the only null-parent combination the three-argument
    // form accepts without failing.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityMafatihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; passing parent still lets LayoutInflater build the root's layout parameters from the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_mafatih, parent, false);
    if (attachToParent) {
      // Attaching before bind does not affect the lookups, which search only below root; if bind
      // then throws, root stays added to parent.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so lookups stay inside this layout even when
    // parent holds other children with the same ids.
    return bind(root);
  }

  /**
   * Returns a binding only if every required id is found below rootView and rootView is a
   * ConstraintLayout, otherwise throws before any binding exists. findChildViewById searches the
   * root's children and their descendants, so the root's own id never matches, and a root that is
   * not a ViewGroup makes the first lookup fail.
   */
  @NonNull
  public static ActivityMafatihBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each missing view becomes a jump past the constructor call; since the block ends in a
    // return, reaching the code after it always means id holds an id that was not found.
    missingId: {
      // Lookups run in field declaration order, so when several views are missing only the first
      // in this order, starting with SV_main, is reported.
      id = R.id.SV_main;
      // findChildViewById is generic and its result is cast implicitly to ScrollView at this
      // assignment, so a view with this id but another type throws ClassCastException here instead
      // of yielding null.
      ScrollView SVMain = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries the id; if two share it, the first one reached child by
      // child is bound and the other is ignored.
      if (SVMain == null) {
        break missingId;
      }

      id = R.id.buttonOK;
      Button buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.frameAppMenu;
      FrameLayout frameAppMenu = ViewBindings.findChildViewById(rootView, id);
      if (frameAppMenu == null) {
        break missingId;
      }

      id = R.id.frameAppMenuBg;
      FrameLayout frameAppMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (frameAppMenuBg == null) {
        break missingId;
      }

      id = R.id.frameHelp;
      LinearLayout frameHelp = ViewBindings.findChildViewById(rootView, id);
      if (frameHelp == null) {
        break missingId;
      }

      id = R.id.frameMafatih;
      LinearLayout frameMafatih = ViewBindings.findChildViewById(rootView, id);
      if (frameMafatih == null) {
        break missingId;
      }

      id = R.id.frameOptions;
      LinearLayout frameOptions = ViewBindings.findChildViewById(rootView, id);
      if (frameOptions == null) {
        break missingId;
      }

      id = R.id.frameSearch;
      LinearLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.frameSearch2;
      LinearLayout frameSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch2 == null) {
        break missingId;
      }

      id = R.id.frameSettings;
      LinearLayout frameSettings = ViewBindings.findChildViewById(rootView, id);
      if (frameSettings == null) {
        break missingId;
      }

      id = R.id.frameTabs;
      LinearLayout frameTabs = ViewBindings.findChildViewById(rootView, id);
      if (frameTabs == null) {
        break missingId;
      }

      id = R.id.imHelp;
      ImageView imHelp = ViewBindings.findChildViewById(rootView, id);
      if (imHelp == null) {
        break missingId;
      }

      id = R.id.imOptions;
      ImageView imOptions = ViewBindings.findChildViewById(rootView, id);
      if (imOptions == null) {
        break missingId;
      }

      id = R.id.imSearch;
      ImageView imSearch = ViewBindings.findChildViewById(rootView, id);
      if (imSearch == null) {
        break missingId;
      }

      id = R.id.imSettings;
      ImageView imSettings = ViewBindings.findChildViewById(rootView, id);
      if (imSettings == null) {
        break missingId;
      }

      id = R.id.imageView123;
      ImageView imageView123 = ViewBindings.findChildViewById(rootView, id);
      if (imageView123 == null) {
        break missingId;
      }

      id = R.id.imageView234;
      ImageView imageView234 = ViewBindings.findChildViewById(rootView, id);
      if (imageView234 == null) {
        break missingId;
      }

      id = R.id.imageView345;
      ImageView imageView345 = ViewBindings.findChildViewById(rootView, id);
      if (imageView345 == null) {
        break missingId;
      }

      id = R.id.imageView456;
      ImageView imageView456 = ViewBindings.findChildViewById(rootView, id);
      if (imageView456 == null) {
        break missingId;
      }

      id = R.id.imageView567;
      ImageView imageView567 = ViewBindings.findChildViewById(rootView, id);
      if (imageView567 == null) {
        break missingId;
      }

      id = R.id.imageView678;
      ImageView imageView678 = ViewBindings.findChildViewById(rootView, id);
      if (imageView678 == null) {
        break missingId;
      }

      id = R.id.imageView789;
      ImageView imageView789 = ViewBindings.findChildViewById(rootView, id);
      if (imageView789 == null) {
        break missingId;
      }

      id = R.id.imageViewBG;
      ImageView imageViewBG = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBG == null) {
        break missingId;
      }

      id = R.id.imageViewBottomMiddle;
      ImageView imageViewBottomMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBottomMiddle == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.imageViewReciters;
      ImageView imageViewReciters = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReciters == null) {
        break missingId;
      }

      id = R.id.imageViewTop;
      ImageView imageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop == null) {
        break missingId;
      }

      id = R.id.imageViewTopMenu;
      ImageView imageViewTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopMenu == null) {
        break missingId;
      }

      // From here many ids contain underscores that the local and field names drop, so a text
      // search for item_about finds only this lookup while the rest of the program uses itemAbout.
      id = R.id.item_about;
      TextView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_amal;
      LinearLayout itemAmal = ViewBindings.findChildViewById(rootView, id);
      if (itemAmal == null) {
        break missingId;
      }

      id = R.id.item_audios;
      LinearLayout itemAudios = ViewBindings.findChildViewById(rootView, id);
      if (itemAudios == null) {
        break missingId;
      }

      id = R.id.item_doas;
      LinearLayout itemDoas = ViewBindings.findChildViewById(rootView, id);
      if (itemDoas == null) {
        break missingId;
      }

      id = R.id.item_downloads;
      TextView itemDownloads = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloads == null) {
        break missingId;
      }

      id = R.id.item_favs;
      LinearLayout itemFavs = ViewBindings.findChildViewById(rootView, id);
      if (itemFavs == null) {
        break missingId;
      }

      id = R.id.item_help;
      TextView itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.item_lastpage;
      TextView itemLastpage = ViewBindings.findChildViewById(rootView, id);
      if (itemLastpage == null) {
        break missingId;
      }

      id = R.id.item_others;
      LinearLayout itemOthers = ViewBindings.findChildViewById(rootView, id);
      if (itemOthers == null) {
        break missingId;
      }

      id = R.id.item_qpen;
      TextView itemQpen = ViewBindings.findChildViewById(rootView, id);
      if (itemQpen == null) {
        break missingId;
      }

      id = R.id.item_qwords;
      TextView itemQwords = ViewBindings.findChildViewById(rootView, id);
      if (itemQwords == null) {
        break missingId;
      }

      id = R.id.item_reciters;
      LinearLayout itemReciters = ViewBindings.findChildViewById(rootView, id);
      if (itemReciters == null) {
        break missingId;
      }

      id = R.id.item_suras;
      LinearLayout itemSuras = ViewBindings.findChildViewById(rootView, id);
      if (itemSuras == null) {
        break missingId;
      }

      id = R.id.item_todayAyah;
      TextView itemTodayAyah = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayAyah == null) {
        break missingId;
      }

      id = R.id.item_ziarat;
      LinearLayout itemZiarat = ViewBindings.findChildViewById(rootView, id);
      if (itemZiarat == null) {
        break missingId;
      }

      id = R.id.listViewMafatih;
      ListView listViewMafatih = ViewBindings.findChildViewById(rootView, id);
      if (listViewMafatih == null) {
        break missingId;
      }

      id = R.id.mcontainer;
      FrameLayout mcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mcontainer == null) {
        break missingId;
      }

      id = R.id.popup_element_app_features;
      FrameLayout popupElementAppFeatures = ViewBindings.findChildViewById(rootView, id);
      if (popupElementAppFeatures == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.scrollViewMenu;
      ScrollView scrollViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMenu == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.tv_amal;
      TextView tvAmal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmal == null) {
        break missingId;
      }

      id = R.id.tv_audios;
      TextView tvAudios = ViewBindings.findChildViewById(rootView, id);
      if (tvAudios == null) {
        break missingId;
      }

      id = R.id.tv_doas;
      TextView tvDoas = ViewBindings.findChildViewById(rootView, id);
      if (tvDoas == null) {
        break missingId;
      }

      id = R.id.tv_favs;
      TextView tvFavs = ViewBindings.findChildViewById(rootView, id);
      if (tvFavs == null) {
        break missingId;
      }

      id = R.id.tvFeatureDetails;
      TextView tvFeatureDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureDetails == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitle;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tvHelpTitle;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tvMafatihTitle;
      TextView tvMafatihTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMafatihTitle == null) {
        break missingId;
      }

      id = R.id.tvOptionsTitle;
      TextView tvOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_reciters;
      TextView tvReciters = ViewBindings.findChildViewById(rootView, id);
      if (tvReciters == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle;
      TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_suras;
      TextView tvSuras = ViewBindings.findChildViewById(rootView, id);
      if (tvSuras == null) {
        break missingId;
      }

      id = R.id.tvTabFehrest;
      TextView tvTabFehrest = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFehrest == null) {
        break missingId;
      }

      id = R.id.tvTabMain;
      TextView tvTabMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMain == null) {
        break missingId;
      }

      // tv_ziarat is the last required id; a view added to the layout without a matching lookup
      // here is not bound and raises no error.
      id = R.id.tv_ziarat;
      TextView tvZiarat = ViewBindings.findChildViewById(rootView, id);
      if (tvZiarat == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a wrong root type shows as
      // ClassCastException, never as a missing id. Arguments must follow the constructor's
      // parameter order; many share a type, so a swapped pair of TextViews would compile and bind
      // the wrong widgets.
      return new ActivityMafatihBinding((ConstraintLayout) rootView, SVMain, buttonOK, editText1,
          frameAppMenu, frameAppMenuBg, frameHelp, frameMafatih, frameOptions, frameSearch,
          frameSearch2, frameSettings, frameTabs, imHelp, imOptions, imSearch, imSettings,
          imageView123, imageView234, imageView345, imageView456, imageView567, imageView678,
          imageView789, imageViewBG, imageViewBottomMiddle, imageViewHeader, imageViewReciters,
          imageViewTop, imageViewTopMenu, itemAbout, itemAmal, itemAudios, itemDoas, itemDownloads,
          itemFavs, itemHelp, itemLastpage, itemOthers, itemQpen, itemQwords, itemReciters,
          itemSuras, itemTodayAyah, itemZiarat, listViewMafatih, mcontainer,
          popupElementAppFeatures, scrollView1, scrollViewMenu, textViewVersion, tvAmal, tvAudios,
          tvDoas, tvFavs, tvFeatureDetails, tvFeatureTitle, tvHelpTitle, tvMafatihTitle,
          tvOptionsTitle, tvOthers, tvReciters, tvSearchTitle, tvSettingsTitle, tvSuras,
          tvTabFehrest, tvTabMain, tvZiarat);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g. an absent
    // item_help gives a name ending in id/item_help, so the message names the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing and the failure
    // surfaces when the binding is created, not at the first use of a field; the message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
