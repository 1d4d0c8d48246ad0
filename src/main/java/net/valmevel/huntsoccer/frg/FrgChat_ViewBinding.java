/*
 * Looks up each chat-screen view in a given root view by resource id and stores it in the matching
 * field of a FrgChat. Unbinding later sets those same fields back to null. The constructor does
 * every lookup at once. unbind may run only once after that: a second call finds the target
 * already cleared and throws.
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
import net.valmevel.huntsoccer.a_data.view.ImageBackground;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldEt;
import net.valmevel.huntsoccer.a_data.view.KalamehBoldTextView;

/**
 * The target reference is the only state kept here. It also serves as the flag that records
 * whether unbind has already run.
 */
public class FrgChat_ViewBinding implements Unbinder {
  private FrgChat target;

  /**
   * The source must be the inflated layout that holds every id below, because each lookup is
   * required. A missing id, or a view of a different class, stops the constructor with an
   * exception that names the field. Fields assigned before the failing lookup keep their values.
   */
  public FrgChat_ViewBinding(FrgChat target, View source) {
    this.target = target;

    // The quoted description passed with each lookup only labels the field in the failure message.
    // It has no effect on which view is found or on the cast to the given class.
    target.CategoryStickerRecy = Utils.findRequiredViewAsType(source, R.id.category_sticker, "field 'CategoryStickerRecy'", RecyclerView.class);
    target.ListStickerRecy = Utils.findRequiredViewAsType(source, R.id.list_sticker, "field 'ListStickerRecy'", RecyclerView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", ImageView.class);
    target.chat_layout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chat_layout'", RelativeLayout.class);
    target.chat_layout_items = Utils.findRequiredViewAsType(source, R.id.chat_layout_items, "field 'chat_layout_items'", RelativeLayout.class);
    target.chat_layout_report_des = Utils.findRequiredViewAsType(source, R.id.chat_layout_report_des, "field 'chat_layout_report_des'", KalamehBoldTextView.class);
    target.file = Utils.findRequiredViewAsType(source, R.id.file, "field 'file'", ImageView.class);
    target.roomNazer = Utils.findRequiredViewAsType(source, R.id.roomNazer, "field 'roomNazer'", RelativeLayout.class);
    target.roomNazerNotifNum = Utils.findRequiredViewAsType(source, R.id.roomNazerNotifNum, "field 'roomNazerNotifNum'", KalamehBoldTextView.class);
    target.player_loan_request = Utils.findRequiredViewAsType(source, R.id.player_loan_request, "field 'player_loan_request'", ImageView.class);
    target.sticker = Utils.findRequiredViewAsType(source, R.id.sticker, "field 'sticker'", ImageView.class);
    // The input field is looked up with the app's own text-field class, so the layout must declare
    // exactly that type at this id.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", KalamehBoldEt.class);
    target.rlt_send = Utils.findRequiredViewAsType(source, R.id.rlt_send, "field 'rlt_send'", RelativeLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", ImageView.class);
    target.chat_main = Utils.findRequiredViewAsType(source, R.id.chat_main, "field 'chat_main'", RelativeLayout.class);
    // The field and the id differ only in case: the field imageBackground is filled from the id
    // ImageBackground.
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.ImageBackground, "field 'imageBackground'", ImageBackground.class);
    target.MostActiveLin = Utils.findRequiredViewAsType(source, R.id.MostActiveLin, "field 'MostActiveLin'", LinearLayoutCompat.class);
    target.MostActiveImg = Utils.findRequiredViewAsType(source, R.id.MostActiveImg, "field 'MostActiveImg'", CircleImageView.class);
    target.MostActiveName = Utils.findRequiredViewAsType(source, R.id.MostActiveName, "field 'MostActiveName'", KalamehBoldTextView.class);
    target.ChatsTitleRlt = Utils.findRequiredViewAsType(source, R.id.ChatsTitleRlt, "field 'ChatsTitleRlt'", RelativeLayout.class);
    target.ChatsTitle = Utils.findRequiredViewAsType(source, R.id.ChatsTitle, "field 'ChatsTitle'", KalamehBoldTextView.class);
    target.ChatsImg = Utils.findRequiredViewAsType(source, R.id.ChatsImg, "field 'ChatsImg'", ImageView.class);
    target.ChatFullScreen = Utils.findRequiredViewAsType(source, R.id.ChatFullScreen, "field 'ChatFullScreen'", LinearLayoutCompat.class);
    target.ChatQuestion = Utils.findRequiredViewAsType(source, R.id.ChatQuestion, "field 'ChatQuestion'", LinearLayoutCompat.class);
    target.ChatNazerRule = Utils.findRequiredViewAsType(source, R.id.ChatNazerRule, "field 'ChatNazerRule'", LinearLayoutCompat.class);
    target.reply_layout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'reply_layout'", RelativeLayout.class);
    target.rlt_reply_img = Utils.findRequiredViewAsType(source, R.id.rlt_reply_img, "field 'rlt_reply_img'", LinearLayoutCompat.class);
    target.reply_img = Utils.findRequiredViewAsType(source, R.id.reply_img, "field 'reply_img'", ImageView.class);
    target.rlt_reply_text = Utils.findRequiredViewAsType(source, R.id.rlt_reply_text, "field 'rlt_reply_text'", LinearLayoutCompat.class);
    target.reply_name = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'reply_name'", KalamehBoldTextView.class);
    target.reply_text = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'reply_text'", KalamehBoldTextView.class);
    target.reply_remove = Utils.findRequiredViewAsType(source, R.id.reply_remove, "field 'reply_remove'", ImageView.class);
    target.lin_no_result = Utils.findRequiredViewAsType(source, R.id.lin_no_result, "field 'lin_no_result'", LinearLayoutCompat.class);
    target.img_no_result = Utils.findRequiredViewAsType(source, R.id.img_no_result, "field 'img_no_result'", ImageView.class);
    target.title_no_result = Utils.findRequiredViewAsType(source, R.id.title_no_result, "field 'title_no_result'", KalamehBoldTextView.class);
    target.des_no_result = Utils.findRequiredViewAsType(source, R.id.des_no_result, "field 'des_no_result'", KalamehBoldTextView.class);
  }

  /**
   * The target is read into a local and the field is nulled before the views are cleared. This
   * makes a repeated call fail at once with IllegalStateException instead of touching the fragment
   * a second time.
   */
  @Override
  public void unbind() {
    FrgChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset here, in the same order. A field added to or
    // removed from one list must also change in the other, or the fragment keeps a reference to a
    // stale view.
    target.CategoryStickerRecy = null;
    target.ListStickerRecy = null;
    target.recy = null;
    target.down = null;
    target.chat_layout = null;
    target.chat_layout_items = null;
    target.chat_layout_report_des = null;
    target.file = null;
    target.roomNazer = null;
    target.roomNazerNotifNum = null;
    target.player_loan_request = null;
    target.sticker = null;
    target.et = null;
    target.rlt_send = null;
    target.send = null;
    target.chat_main = null;
    target.imageBackground = null;
    target.MostActiveLin = null;
    target.MostActiveImg = null;
    target.MostActiveName = null;
    target.ChatsTitleRlt = null;
    target.ChatsTitle = null;
    target.ChatsImg = null;
    target.ChatFullScreen = null;
    target.ChatQuestion = null;
    target.ChatNazerRule = null;
    target.reply_layout = null;
    target.rlt_reply_img = null;
    target.reply_img = null;
    target.rlt_reply_text = null;
    target.reply_name = null;
    target.reply_text = null;
    target.reply_remove = null;
    target.lin_no_result = null;
    target.img_no_result = null;
    target.title_no_result = null;
    target.des_no_result = null;
  }
}
