/*
 * ButterKnife binder for FrgUserProfileDash. The constructor looks up fifty-two required views in
 * the given source view and writes each into a field of the target. unbind writes null into the
 * same fifty-two fields. The binder holds the target until then and refuses a second unbind.
 * Lookups run top to bottom and stop at the first missing or mistyped view. Fields set before that
 * point keep their views, and later ones keep whatever they held before.
 */
package net.valmevel.huntsoccer.frg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.valmevel.huntsoccer.R;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;
import net.valmevel.huntsoccer.a_data.view.ProfileImageView;

public class FrgUserProfileDash_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields this binder fills. It is set in the constructor and nulled by
   * unbind, which is how a repeated unbind is detected.
   */
  private FrgUserProfileDash target;

  public FrgUserProfileDash_ViewBinding(FrgUserProfileDash target, View source) {
    this.target = target;

    // Header views: the profile image must be a ProfileImageView, the texts KalamehBoldTextView,
    // and recySocial a RecyclerView, or the typed lookup throws.
    target.ProfileImgView = Utils.findRequiredViewAsType(source, R.id.ProfileImgView, "field 'ProfileImgView'", ProfileImageView.class);
    target.nameUser = Utils.findRequiredViewAsType(source, R.id.nameUser, "field 'nameUser'", KalamehBoldTextView.class);
    target.nameLig = Utils.findRequiredViewAsType(source, R.id.nameLig, "field 'nameLig'", KalamehBoldTextView.class);
    target.scoreUser = Utils.findRequiredViewAsType(source, R.id.scoreUser, "field 'scoreUser'", KalamehBoldTextView.class);
    target.bio = Utils.findRequiredViewAsType(source, R.id.bio, "field 'bio'", KalamehBoldTextView.class);
    target.recySocial = Utils.findRequiredViewAsType(source, R.id.recySocial, "field 'recySocial'", RecyclerView.class);
    // The field is named crdTeam but is bound to id rltTeam and must be a RelativeLayout. Renaming
    // either side must keep this mapping.
    target.crdTeam = Utils.findRequiredViewAsType(source, R.id.rltTeam, "field 'crdTeam'", RelativeLayout.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.nameTeam = Utils.findRequiredViewAsType(source, R.id.nameTeam, "field 'nameTeam'", KalamehBoldTextView.class);
    target.nameTeamLig = Utils.findRequiredViewAsType(source, R.id.nameTeamLig, "field 'nameTeamLig'", KalamehBoldTextView.class);
    target.btnTeamShow = Utils.findRequiredViewAsType(source, R.id.btnTeamShow, "field 'btnTeamShow'", KalamehBoldTextView.class);
    // Follower counts, the follow button, and the followers and following buttons further down are
    // all KalamehBoldTextView. recyFollow is the only RecyclerView in this group.
    target.followers = Utils.findRequiredViewAsType(source, R.id.followers, "field 'followers'", KalamehBoldTextView.class);
    target.following = Utils.findRequiredViewAsType(source, R.id.following, "field 'following'", KalamehBoldTextView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", KalamehBoldTextView.class);
    // linBlockReport is a LinearLayoutCompat holding two ImageView buttons bound next. All three
    // must exist in the layout even when hidden.
    target.linBlockReport = Utils.findRequiredViewAsType(source, R.id.linBlockReport, "field 'linBlockReport'", LinearLayoutCompat.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.btnReport, "field 'btnReport'", ImageView.class);
    target.btnBlock = Utils.findRequiredViewAsType(source, R.id.btnBlock, "field 'btnBlock'", ImageView.class);
    target.FollowersBTN = Utils.findRequiredViewAsType(source, R.id.FollowersBTN, "field 'FollowersBTN'", KalamehBoldTextView.class);
    target.FollowingBTN = Utils.findRequiredViewAsType(source, R.id.FollowingBTN, "field 'FollowingBTN'", KalamehBoldTextView.class);
    target.recyFollow = Utils.findRequiredViewAsType(source, R.id.recyFollow, "field 'recyFollow'", RecyclerView.class);
    // Five text fields bound by their own ids; the layout must declare each one, or construction
    // fails at the first missing id.
    target.buyText = Utils.findRequiredViewAsType(source, R.id.buyText, "field 'buyText'", KalamehBoldTextView.class);
    target.cupText = Utils.findRequiredViewAsType(source, R.id.cupText, "field 'cupText'", KalamehBoldTextView.class);
    target.GamesLostText = Utils.findRequiredViewAsType(source, R.id.GamesLostText, "field 'GamesLostText'", KalamehBoldTextView.class);
    target.GamesEqualText = Utils.findRequiredViewAsType(source, R.id.GamesEqualText, "field 'GamesEqualText'", KalamehBoldTextView.class);
    target.GamesWinText = Utils.findRequiredViewAsType(source, R.id.GamesWinText, "field 'GamesWinText'", KalamehBoldTextView.class);
    // crdVerify must be a LinearLayoutCompat; verifyText and verifyImg are bound as separate
    // fields rather than looked up through it.
    target.crdVerify = Utils.findRequiredViewAsType(source, R.id.crdVerify, "field 'crdVerify'", LinearLayoutCompat.class);
    target.verifyText = Utils.findRequiredViewAsType(source, R.id.verifyText, "field 'verifyText'", KalamehBoldTextView.class);
    target.verifyImg = Utils.findRequiredViewAsType(source, R.id.verifyImg, "field 'verifyImg'", ImageView.class);
    // These six ids are bound as LinearLayoutCompat. The digits in the names are part of the ids
    // and must match the layout exactly.
    target.crdFriendly = Utils.findRequiredViewAsType(source, R.id.crdFriendly, "field 'crdFriendly'", LinearLayoutCompat.class);
    target.crdFriendly200000 = Utils.findRequiredViewAsType(source, R.id.crdFriendly200000, "field 'crdFriendly200000'", LinearLayoutCompat.class);
    target.crdFriendly150000 = Utils.findRequiredViewAsType(source, R.id.crdFriendly150000, "field 'crdFriendly150000'", LinearLayoutCompat.class);
    target.crdFriendly100000 = Utils.findRequiredViewAsType(source, R.id.crdFriendly100000, "field 'crdFriendly100000'", LinearLayoutCompat.class);
    target.crdFriendly50000 = Utils.findRequiredViewAsType(source, R.id.crdFriendly50000, "field 'crdFriendly50000'", LinearLayoutCompat.class);
    target.friendlyLinBronzeRequest = Utils.findRequiredViewAsType(source, R.id.friendlyLinBronzeRequest, "field 'friendlyLinBronzeRequest'", LinearLayoutCompat.class);
    // clanImg must be a CircleImageView from the de.hdodenhof library; any other image view class
    // in the layout fails the typed lookup.
    target.crdClan = Utils.findRequiredViewAsType(source, R.id.crdClan, "field 'crdClan'", LinearLayoutCompat.class);
    target.clanName = Utils.findRequiredViewAsType(source, R.id.clanName, "field 'clanName'", KalamehBoldTextView.class);
    target.clanImg = Utils.findRequiredViewAsType(source, R.id.clanImg, "field 'clanImg'", CircleImageView.class);
    // These ids, img_no_result, title_no_result and des_no_result, are also bound by
    // FrgTournament_ViewBinding, so each layout that uses either binder must declare them.
    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
    target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
    // linNazer and the five containers after it are LinearLayoutCompat. Their text labels are
    // bound separately below as KalamehBoldTextView.
    target.linNazer = Utils.findRequiredViewAsType(source, R.id.linNazer, "field 'linNazer'", LinearLayoutCompat.class);
    target.nazer_challenge = Utils.findRequiredViewAsType(source, R.id.nazer_challenge, "field 'nazer_challenge'", LinearLayoutCompat.class);
    target.nazer_remove_name = Utils.findRequiredViewAsType(source, R.id.nazer_remove_name, "field 'nazer_remove_name'", LinearLayoutCompat.class);
    target.nazer_remove_img = Utils.findRequiredViewAsType(source, R.id.nazer_remove_img, "field 'nazer_remove_img'", LinearLayoutCompat.class);
    target.nazer_add_nazer = Utils.findRequiredViewAsType(source, R.id.nazer_add_nazer, "field 'nazer_add_nazer'", LinearLayoutCompat.class);
    target.nazer_bon = Utils.findRequiredViewAsType(source, R.id.nazer_bon, "field 'nazer_bon'", LinearLayoutCompat.class);
    // The field chat_report_user is bound to id chat_report, while its label chat_report_text
    // keeps a matching id.
    target.chat_report_user = Utils.findRequiredViewAsType(source, R.id.chat_report, "field 'chat_report_user'", LinearLayoutCompat.class);
    target.nazer_challenge_text = Utils.findRequiredViewAsType(source, R.id.nazer_challenge_text, "field 'nazer_challenge_text'", KalamehBoldTextView.class);
    target.nazer_add_nazer_text = Utils.findRequiredViewAsType(source, R.id.nazer_add_nazer_text, "field 'nazer_add_nazer_text'", KalamehBoldTextView.class);
    target.nazer_bon_text = Utils.findRequiredViewAsType(source, R.id.nazer_bon_text, "field 'nazer_bon_text'", KalamehBoldTextView.class);
    target.chat_report_text = Utils.findRequiredViewAsType(source, R.id.chat_report_text, "field 'chat_report_text'", KalamehBoldTextView.class);
  }

  @Override
  public void unbind() {
    // Copying into a local and nulling this.target first means the IllegalStateException fires on
    // any call after the first.
    FrgUserProfileDash target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. A field added above
    // must also be cleared here.
    target.ProfileImgView = null;
    target.nameUser = null;
    target.nameLig = null;
    target.scoreUser = null;
    target.bio = null;
    target.recySocial = null;
    target.crdTeam = null;
    target.imgTeam = null;
    target.nameTeam = null;
    target.nameTeamLig = null;
    target.btnTeamShow = null;
    target.followers = null;
    target.following = null;
    target.btnFollow = null;
    target.linBlockReport = null;
    target.btnReport = null;
    target.btnBlock = null;
    target.FollowersBTN = null;
    target.FollowingBTN = null;
    target.recyFollow = null;
    target.buyText = null;
    target.cupText = null;
    target.GamesLostText = null;
    target.GamesEqualText = null;
    target.GamesWinText = null;
    target.crdVerify = null;
    target.verifyText = null;
    target.verifyImg = null;
    // The friendly-card fields are dropped like the rest; the views themselves are not hidden or
    // detached.
    target.crdFriendly = null;
    target.crdFriendly200000 = null;
    target.crdFriendly150000 = null;
    target.crdFriendly100000 = null;
    target.crdFriendly50000 = null;
    target.friendlyLinBronzeRequest = null;
    target.crdClan = null;
    target.clanName = null;
    target.clanImg = null;
    target.lin_no_result = null;
    target.img_no_result = null;
    target.title_no_result = null;
    target.des_no_result = null;
    // Clearing these references only nulls the fragment's fields; any listeners the fragment set
    // on these views stay on the views.
    target.linNazer = null;
    target.nazer_challenge = null;
    target.nazer_remove_name = null;
    target.nazer_remove_img = null;
    target.nazer_add_nazer = null;
    target.nazer_bon = null;
    target.chat_report_user = null;
    target.nazer_challenge_text = null;
    target.nazer_add_nazer_text = null;
    target.nazer_bon_text = null;
    target.chat_report_text = null;
  }
}
