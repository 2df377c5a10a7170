/*
 * Renders a chat conversation as RecyclerView rows, picking one of eleven visible row types from
 * each message's type, direction and card type, and hiding rows whose visibility list leaves out
 * the current user. setActivity must run before observeMessages and before any row is bound,
 * because the activity serves as lifecycle owner, Glide context and resource source.
 * observeMessages subscribes to the activity-scoped view model and swaps in each new list.
 * getItemViewType drives both onCreateViewHolder, which inflates a matching holder, and
 * onBindViewHolder, which casts back to that holder. Card buttons post the card's action request
 * through the same view model and report the outcome with toasts.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.talririo.R;
import com.talririo.data.db.firestoremodels.CardAction;
import com.talririo.data.db.firestoremodels.CardContent;
import com.talririo.data.db.firestoremodels.CardStyle;
import com.talririo.data.db.firestoremodels.ChatMessage;
import com.talririo.data.db.firestoremodels.KeyValue;
import com.talririo.data.db.firestoremodels.MessageReceipts;
import com.talririo.data.db.firestoremodels.NotificationCard;
import com.talririo.data.db.firestoremodels.NotificationItem;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ChatEnum;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.chat.ChatMessagingActivity;
import com.talririo.ui.activities.chat.StaffChatMessagingActivity;
import com.talririo.ui.customviews.ViewUtils;

import app.databinding.CardGridBinding;
import app.databinding.MapDetailBinding;
import app.databinding.MapLayoutBinding;
import app.databinding.MapLocationBinding;
import app.databinding.PlainBinding;
import app.databinding.TextPairBinding3;
import app.databinding.UserCardBinding2;
import app.deeplink.DeepLinkIntents;
import app.deeplink.DeepLinkRouter;
import app.localization.DateUtils;
import app.viewmodel.ChatMessageViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of ChatMessage items. It stays null until the first non-null emission, and
     * getItemCount treats null as empty. It is only ever replaced as a whole, in setMessages,
     * never changed in place here.
     */
    private ArrayList messages;
    /**
     * Set through setActivity. It is the lifecycle owner for every LiveData observer, the context
     * for Glide and toasts, and the source of drawables, so binding or observing with it null
     * fails.
     */
    private BaseActivity activity;
    /**
     * The view type values only need to be distinct from one another; LEFT rows are incoming
     * messages and RIGHT rows are outgoing ones.
     */
    private final static int VIEW_TYPE_LEFT_TEXT = 1;
    private final static int VIEW_TYPE_LEFT_MEDIA = 2;
    private final static int VIEW_TYPE_LEFT_LOCATION = 3;
    private final static int VIEW_TYPE_RIGHT_TEXT = 4;
    private final static int VIEW_TYPE_RIGHT_MEDIA = 5;
    private final static int VIEW_TYPE_RIGHT_LOCATION = 6;
    private final static int VIEW_TYPE_LEFT_CARD_ATS = 7;
    private final static int VIEW_TYPE_LEFT_CARD_INTERVIEW = 8;
    private final static int VIEW_TYPE_LEFT_CARD_PERSON = 9;
    private final static int VIEW_TYPE_LEFT_CARD_GENERIC = 10;
    private final static int VIEW_TYPE_LEFT_CARD_INFO = 11;
    /**
     * Falls to the default branch of onCreateViewHolder, which builds an empty row.
     * onBindViewHolder has no case for it, so nothing is bound.
     */
    private final static int VIEW_TYPE_NO_SHOW = -1;
    /**
     * Assigned only in observeMessages. sendChatMessage depends on it, so card buttons only work
     * after messages have been observed.
     */
    private ChatMessageViewModel chatViewModel;
    /**
     * Chooses which stored user id filters message visibility and whether card rows read title,
     * body and style from the card content or from its notification card. Defaults to the
     * non-staff path.
     */
    private boolean staffView = false;

    @Override
    public int getItemViewType(int position) {
        // Checks run in a fixed order: the visibility filter first, then text, media and location
        // by direction, then card subtypes. The first match wins, and anything left over is
        // hidden.
        ChatMessage chat = (ChatMessage) messages.get(position);
        // Messages restricted to other users are not shown
        if(staffView) {
            // A null or empty visibility list means every user sees the message; only a non-empty
            // list is checked for membership. For example, with visibility [A, B] and current id
            // C, the row becomes VIEW_TYPE_NO_SHOW.
            if(chat.getVisibility() != null) {
                if(chat.getVisibility().size()>0){
                    // In staff view the HRMS user id is the one that must appear in the list.
                    if(!chat.getVisibility().contains(UserPreference.getHrmsUserId()))
                        return VIEW_TYPE_NO_SHOW;
                }
            }
        }else {
            if(chat.getVisibility() != null) {
                if(chat.getVisibility().size()>0){
                    // Outside staff view the plain user id is the one checked.
                    if(!chat.getVisibility().contains(UserPreference.getUserId()))
                        return VIEW_TYPE_NO_SHOW;
                }
            }
        }
        // The stored type is lowercased before it is compared, so a match needs the enum's string
        // form to be lowercase. For text, media and location, isOutgoing alone decides right or
        // left.
        if (chat.getType().toLowerCase().equals(ChatEnum.TEXT_MESSAGE.toString()) && chat.isOutgoing()) {
            return VIEW_TYPE_RIGHT_TEXT;
        }
        if (chat.getType().toLowerCase().equals(ChatEnum.TEXT_MESSAGE.toString()) && !chat.isOutgoing()) {
            return VIEW_TYPE_LEFT_TEXT;
        }
        if (chat.getType().toLowerCase().equals(ChatEnum.MEDIA_MESSAGE.toString()) && chat.isOutgoing()) {
            return VIEW_TYPE_RIGHT_MEDIA;
        }
        if (chat.getType().toLowerCase().equals(ChatEnum.MEDIA_MESSAGE.toString()) && !chat.isOutgoing()) {
            return VIEW_TYPE_LEFT_MEDIA;
        }
        if (chat.getType().toLowerCase().equals(ChatEnum.LOCATION_MESSAGE.toString()) && chat.isOutgoing()) {
            return VIEW_TYPE_RIGHT_LOCATION;
        }
        if (chat.getType().toLowerCase().equals(ChatEnum.LOCATION_MESSAGE.toString()) && !chat.isOutgoing()) {
            return VIEW_TYPE_LEFT_LOCATION;
        }
        // Card messages always render on the left whatever their direction, and getCard is
        // dereferenced without a null check. The card type is compared case-sensitively here.
        if ((chat.getType().toLowerCase().equals(ChatEnum.CARD_MESSAGE.toString())) && chat.getCard().getCardType().equals(ChatEnum.ATS_CARD.toString())) {
            return VIEW_TYPE_LEFT_CARD_ATS;
        }
        if ((chat.getType().toLowerCase().equals(ChatEnum.CARD_MESSAGE.toString())) && chat.getCard().getCardType().equals(ChatEnum.INTERVIEW_CARD.toString())) {
            return VIEW_TYPE_LEFT_CARD_INTERVIEW;
        }
        if ((chat.getType().toLowerCase().equals(ChatEnum.CARD_MESSAGE.toString())) && chat.getCard().getCardType().equals(ChatEnum.PERSON_CARD.toString())) {
            return VIEW_TYPE_LEFT_CARD_PERSON;
        }
        // Generic cards accept two spellings: GENERIC_CARD matched exactly, or GENERIC matched
        // after lowercasing the card type.
        if ((chat.getType().toLowerCase().equals(ChatEnum.CARD_MESSAGE.toString()))
                && (chat.getCard().getCardType().equals(ChatEnum.GENERIC_CARD.toString())
                || chat.getCard().getCardType().toLowerCase().equals(ChatEnum.GENERIC.toString()))) {
            return VIEW_TYPE_LEFT_CARD_GENERIC;
        }
        if ((chat.getType().toLowerCase().equals(ChatEnum.CARD_MESSAGE.toString())) && chat.getCard().getCardType().equals(ChatEnum.INFO_CARD.toString())) {
            return VIEW_TYPE_LEFT_CARD_INFO;
        }
        // Unknown message types and unknown card types both end here and get the empty row.
        return VIEW_TYPE_NO_SHOW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed for the position so each cast below matches the holder class
        // that onCreateViewHolder built for the same value. The ATS, interview and generic cases
        // all reach CardViewHolder.bindCard. Person and info holders receive only the card
        // content.
        int layoutType = getItemViewType(position);
        switch (layoutType) {
            case VIEW_TYPE_LEFT_TEXT:
                ((ChatTextViewHolder) holder).bindText((ChatMessage) messages.get(position));
                break;
            case VIEW_TYPE_RIGHT_TEXT:
                ((SentTextViewHolder) holder).bindText((ChatMessage) messages.get(position));
                break;
            case VIEW_TYPE_LEFT_MEDIA:
                ((LeftMediaViewHolder) holder).bindText((ChatMessage) messages.get(position));
                break;
            case VIEW_TYPE_RIGHT_MEDIA:
                ((SentMediaViewHolder) holder).bindText((ChatMessage) messages.get(position));
                break;
            case VIEW_TYPE_LEFT_LOCATION:
                ((LeftLocationViewHolder) holder).bindText((ChatMessage) messages.get(position));
                break;
            case VIEW_TYPE_RIGHT_LOCATION:
                ((SentLocationViewHolder) holder).bindText((ChatMessage) messages.get(position));
                break;
            case VIEW_TYPE_LEFT_CARD_ATS:
                ((AtsCardViewHolder) holder).bindCard((ChatMessage) messages.get(position), position);
                break;
            case VIEW_TYPE_LEFT_CARD_INTERVIEW:
                ((InterviewCardViewHolder) holder).bindCard((ChatMessage) messages.get(position), position);
                break;
            case VIEW_TYPE_LEFT_CARD_PERSON:
                ((PersonCardViewHolder) holder).bindPerson(((ChatMessage) messages.get(position)).getCard(), position);
                break;
            case VIEW_TYPE_LEFT_CARD_GENERIC:
                ((CardViewHolder) holder).bindCard((ChatMessage) messages.get(position), position);
                break;
            case VIEW_TYPE_LEFT_CARD_INFO:
                ((InfoCardViewHolder) holder).bindInfo(((ChatMessage) messages.get(position)).getCard(), position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Incoming text, media and location rows all inflate item_chat_left, and outgoing ones
        // inflate item_chat_right. Each holder then shows or hides the map and image views within
        // that shared layout.
        switch (viewType) {
            case VIEW_TYPE_LEFT_TEXT:
                holder = createLeftTextHolder(parent);
                break;
            case VIEW_TYPE_RIGHT_TEXT:
                holder = createRightTextHolder(parent);
                break;
            case VIEW_TYPE_LEFT_MEDIA:
                holder = createLeftMediaHolder(parent);
                break;
            case VIEW_TYPE_RIGHT_MEDIA:
                holder = createRightMediaHolder(parent);
                break;
            case VIEW_TYPE_LEFT_LOCATION:
                holder = createLeftLocationHolder(parent);
                break;
            case VIEW_TYPE_RIGHT_LOCATION:
                holder = createRightLocationHolder(parent);
                break;
            case VIEW_TYPE_LEFT_CARD_ATS:
                holder = createAtsHolder(parent);
                break;
            case VIEW_TYPE_LEFT_CARD_INTERVIEW:
                holder = createInterviewHolder(parent);
                break;
            case VIEW_TYPE_LEFT_CARD_PERSON:
                holder = createPersonHolder(parent);
                break;
            case VIEW_TYPE_LEFT_CARD_GENERIC:
                holder = createGenericCardHolder(parent);
                break;
            case VIEW_TYPE_LEFT_CARD_INFO:
                holder = createInfoHolder(parent);
                break;
            default:
                holder = createNoShowHolder(parent);
                break;
        }
        return holder;
    }

    /**
     * A null emission is ignored, so the current list stays on screen. Otherwise the reference is
     * swapped and the whole list is redrawn, because no item-level diff is computed.
     */
    private void setMessages(ArrayList messageList) {
        if (messageList == null)
            return;
        messages = messageList;
        notifyDataSetChanged();
    }

    /**
     * Needs setActivity first. The view model is scoped to the activity, so this adapter shares
     * its message list and request state with the activity. The observer is removed automatically
     * when the activity's lifecycle is destroyed.
     */
    public void observeMessages() {
        chatViewModel = ViewModelProviders.of(activity).get(ChatMessageViewModel.class);
        chatViewModel.getMessageList().observe(activity, tickets -> setMessages(tickets));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps RecyclerView from touching messages before the
        // first emission.
        return messages == null ? 0 : messages.size();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Holds exactly one of the two bindings, chosen by the constructor used; the other stays null.
     * bindText fills whichever one is set. The media and location holders and SentTextViewHolder
     * build on it.
     */
    class ChatTextViewHolder extends RecyclerView.ViewHolder {
        private MapLocationBinding leftBinding;
        private MapLayoutBinding rightBinding;

        private ChatTextViewHolder(MapLocationBinding leftBinding) {
            super(leftBinding.getRoot());
            this.leftBinding = leftBinding;
            // The map and image start hidden for plain text. Subclasses that need them make them
            // visible again after this super constructor has run, so that order matters.
            hideMapAndImage(leftBinding.mapView, leftBinding.imageViewMedia);
        }

        private ChatTextViewHolder(MapLayoutBinding rightBinding) {
            super(rightBinding.getRoot());
            this.rightBinding = rightBinding;
            hideMapAndImage(rightBinding.mapView, rightBinding.imageViewMedia);
        }

        private void hideMapAndImage(MapView mapView, ImageView imageView) {
            mapView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        /**
         * Time selection: when an HRMS user id is stored, an outgoing message uses its
         * last-message timestamp and falls back to createdAt. Without one, an outgoing message
         * uses the sent time of its first receipt. An incoming message always uses createdAt. The
         * pattern hh:mm a gives 12-hour time, so 14:05 displays as 02:05 PM.
         */
        protected void bindText(ChatMessage message) {
            if (leftBinding != null) {
                leftBinding.textViewMessage.setText(message.getText());
                if(UserPreference.getHrmsUserId() !=null){
                    // The left branch reads createdAt without a null check, so incoming rows need
                    // it set.
                    leftBinding.textViewTime.setText(message.isOutgoing() ? (message.getLastMessageTimestamp() !=null?  DateUtils.formatDate(message.getLastMessageTimestamp().toDate(), "hh:mm a"):DateUtils.formatDate(message.getCreatedAt().toDate(), "hh:mm a")) : DateUtils.formatDate(message.getCreatedAt().toDate(), "hh:mm a"));
                }else {
                    // The cast and get(0) need a non-empty action-timestamp list whose first entry
                    // is a MessageReceipts with a sent time.
                    leftBinding.textViewTime.setText(message.isOutgoing() ? DateUtils.formatDate(((MessageReceipts) message.getActionTimestamps().get(0)).getSent().toDate(), "hh:mm a") : DateUtils.formatDate(message.getCreatedAt().toDate(), "hh:mm a"));
                }
            }
            if (rightBinding != null) {
                rightBinding.textViewMessage.setText(message.getText());
                if(UserPreference.getHrmsUserId() !=null){
                    // The right branch substitutes the current time when createdAt is missing, so
                    // an unstamped outgoing message shows the moment it was bound.
                    rightBinding.textViewTime.setText(message.isOutgoing() ? (message.getLastMessageTimestamp() !=null?  DateUtils.formatDate(message.getLastMessageTimestamp().toDate(), "hh:mm a"):DateUtils.formatDate(message.getCreatedAt() !=null ? message.getCreatedAt().toDate(): new Date(), "hh:mm a")) : DateUtils.formatDate(message.getCreatedAt() !=null ? message.getCreatedAt().toDate(): new Date(), "hh:mm a"));
                }else {
                    rightBinding.textViewTime.setText(message.isOutgoing() ? DateUtils.formatDate(((MessageReceipts) message.getActionTimestamps().get(0)).getSent().toDate(), "hh:mm a") : DateUtils.formatDate(message.getCreatedAt().toDate(), "hh:mm a"));
                }
            }
        }
    }

    /**
     * Keeps its own reference to the same right-hand binding because the parent's field is
     * private.
     */
    class SentTextViewHolder extends ChatTextViewHolder {
        private MapLayoutBinding rightBinding2;

        private SentTextViewHolder(MapLayoutBinding rightBinding) {
            super(rightBinding);
            this.rightBinding2 = rightBinding;
            rightBinding2.mapView.setVisibility(View.GONE);
            rightBinding2.imageViewMedia.setVisibility(View.GONE);
            // The media overlay starts hidden and is only shown by SentMediaViewHolder while an
            // upload runs.
            rightBinding2.viewMediaOverlay.setVisibility(View.GONE);
        }

        @Override
        protected void bindText(ChatMessage message) {
            super.bindText(message);
            // The background is reset on every bind because holders are recycled. Without this, a
            // row that once showed the failed background would keep it.
            rightBinding2.layoutMessage.setBackground(activity.getResources().getDrawable(R.drawable.shape_chat_msg_right));
            // Each status branch sets the spinner's visibility, so a recycled row never keeps a
            // stale spinner. A failed message replaces the time text with FAILED and switches to
            // the failed background.
            if (message.getStatus().equals(ChatEnum.STATUS_SENDING.toString())) {
                rightBinding2.progressBar.setVisibility(View.VISIBLE);
            } else if (message.getStatus().equals(ChatEnum.STATUS_FAILED.toString())) {
                rightBinding2.textViewTime.setText("FAILED");
                rightBinding2.layoutMessage.setBackground(activity.getResources().getDrawable(R.drawable.shape_chat_msg_failed));
                rightBinding2.progressBar.setVisibility(View.GONE);
            } else {
                rightBinding2.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Incoming media row: a thumbnail with either a document tap action or an image-preview tap
     * action.
     */
    class LeftMediaViewHolder extends ChatTextViewHolder {
        private MapLocationBinding leftBinding2;

        private LeftMediaViewHolder(MapLocationBinding leftBinding) {
            super(leftBinding);
            this.leftBinding2 = leftBinding;
            // Re-shows the image view that the ChatTextViewHolder constructor hid.
            leftBinding2.imageViewMedia.setVisibility(View.VISIBLE);
        }

        @Override
        protected void bindText(ChatMessage message) {
            super.bindText(message);
            // The file name and download hint remain only for PDFs; the non-PDF branch below
            // clears the text so the image stands alone.
            leftBinding2.textViewMessage.setText(message.getMedia().getFileName() + "\n(Click to download)");
            // The placeholder drawable is used when a MIME type is present and is either not an
            // image or lacks metadata; otherwise the 256 thumbnail from the metadata is loaded.
            // For example, application/pdf gets the placeholder, image/png with metadata gets its
            // thumbnail, and a null MIME type goes to the thumbnail path, which needs metadata.
            Glide.with(activity)
                    .load((message.getMedia().getMime() != null && (!message.getMedia().getMime().contains("image") || message.getMedia().getMeta() == null)) ? activity.getResources().getDrawable(R.drawable.ic_pdf_thumnail) : message.getMedia().getMeta().getThumbnail256()).into(leftBinding2.imageViewMedia);
            // PDFs get a fixed 78 dp square preview and open externally. Every other type opens in
            // the activity's expanded image view.
            if (message.getMedia().getMime() != null && message.getMedia().getMime().contains("pdf")) {
                leftBinding2.imageViewMedia.getLayoutParams().height = ViewUtils.dpToPx(78);
                leftBinding2.imageViewMedia.getLayoutParams().width = ViewUtils.dpToPx(78);
                leftBinding2.imageViewMedia.setOnClickListener(v -> {
                    openDocument(message, v);
                });
            } else {
                leftBinding2.imageViewMedia.setOnClickListener(v -> {
                    openMediaMessage(message, v);
                });
                leftBinding2.textViewMessage.setText(null);
            }
        }

        /**
         * Hands the media URL to the system with ACTION_VIEW, letting another installed app
         * display the document.
         */
        private void openDocument(ChatMessage message, View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getMedia().getUrl()));
            activity.startActivity(intent);
        }

        /**
         * Does nothing when the activity or the media URL is missing.
         */
        private void openMediaMessage(ChatMessage message, View v) {
            if (activity != null) {
                if (!TextUtils.isEmpty(message.getMedia().getUrl())) {
                    activity.showExpandedImage(message.getMedia().getUrl(), null);
                }
            }
        }
    }

    /**
     * Extends SentTextViewHolder, so the sending and failed status handling runs before the
     * media-specific binding.
     */
    class SentMediaViewHolder extends SentTextViewHolder {
        private MapLayoutBinding mediaBinding;

        private SentMediaViewHolder(MapLayoutBinding mediaBinding) {
            super(mediaBinding);
            this.mediaBinding = mediaBinding;
            // Undoes the image hiding done in the ChatTextViewHolder constructor.
            mediaBinding.imageViewMedia.setVisibility(View.VISIBLE);
        }

        @Override
        protected void bindText(ChatMessage message) {
            super.bindText(message);
            mediaBinding.textViewMessage.setText(message.getMedia().getFileName() + "\n(Click to download)");
            // Non-image files get the placeholder. Images first load from the local URI. While
            // uploading, the spinner and overlay cover that preview. Once the status is neither
            // uploading nor failed, the overlay is hidden and the remote 256 thumbnail replaces
            // the preview. A failed upload keeps the local preview.
            if (message.getMedia().getMime() != null && !message.getMedia().getMime().contains("image")) {
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.ic_pdf_thumnail)).into(mediaBinding.imageViewMedia);
            } else {
                Glide.with(activity).load(message.getMedia().getUri()).into(mediaBinding.imageViewMedia);
                if (message.getStatus().equals(ChatEnum.STATUS_MEDIA_UPLOADING.toString())) {
                    mediaBinding.progressBar.setVisibility(View.VISIBLE);
                    mediaBinding.viewMediaOverlay.setVisibility(View.VISIBLE);
                } else if(!message.getStatus().equals(ChatEnum.STATUS_FAILED.toString())){
                    mediaBinding.viewMediaOverlay.setVisibility(View.GONE);
                    Glide.with(activity).load(message.getMedia().getMeta().getThumbnail256()).into(mediaBinding.imageViewMedia);
                }
            }
            // Same split as for incoming media: a 78 dp document preview for PDFs, and otherwise
            // an image tap with the caption cleared.
            if (message.getMedia().getMime() != null && message.getMedia().getMime().contains("pdf")) {
                mediaBinding.imageViewMedia.getLayoutParams().height = ViewUtils.dpToPx(78);
                mediaBinding.imageViewMedia.getLayoutParams().width = ViewUtils.dpToPx(78);
                mediaBinding.imageViewMedia.setOnClickListener(v -> {
                    openDocument(message, v);
                });
            } else {
                mediaBinding.imageViewMedia.setOnClickListener(v -> {
                    openMediaMessage(message, v);
                });
                mediaBinding.textViewMessage.setText(null);
            }
        }

        /**
         * Null-guarded version of the document opener; it silently skips a message without media
         * or URL.
         */
        private void openDocument(ChatMessage message, View v) {
            if (message != null) {
                if (message.getMedia() != null) {
                    if (message.getMedia().getUrl() != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getMedia().getUrl()));
                        activity.startActivity(intent);
                    }
                }
            }
        }

        /**
         * The preview route depends on the activity subclass: ChatMessagingActivity shows an
         * expanded image and StaffChatMessagingActivity shows a dialog. Any other activity does
         * nothing on tap.
         */
        private void openMediaMessage(ChatMessage message, View v) {
            if (activity instanceof ChatMessagingActivity) {
                if (!TextUtils.isEmpty(message.getMedia().getUrl())) {
                    ((ChatMessagingActivity) activity).showExpandedImage(message.getMedia().getUrl(), "Media Message");
                }
            }
            if (activity instanceof StaffChatMessagingActivity) {
                if (!TextUtils.isEmpty(message.getMedia().getUrl())) {
                    ((StaffChatMessagingActivity) activity).showDialogMessage(message.getMedia().getUrl(), "Media Message");
                }
            }
        }
    }

    /**
     * Incoming location row: the message text is replaced by an embedded map.
     */
    class LeftLocationViewHolder extends ChatTextViewHolder {
        private MapLocationBinding binding;

        private LeftLocationViewHolder(MapLocationBinding binding) {
            super(binding);
            this.binding = binding;
            binding.mapView.setVisibility(View.VISIBLE);
        }

        @Override
        protected void bindText(ChatMessage message) {
            super.bindText(message);
            // The MapView is created with no saved state on every bind, and the map is configured
            // only when the async callback delivers it.
            binding.mapView.onCreate(null);
            binding.mapView.getMapAsync(googleMap -> showLocation(message, googleMap));
            // The text is cleared so the bubble shows only the map.
            binding.textViewMessage.setText("");
        }

        /**
         * Initializes the Maps SDK, centers the camera at zoom 15 on the message's address
         * coordinates and drops a marker there. Value 1 passed to setMapType is the normal map
         * type.
         */
        private void showLocation(ChatMessage message, com.google.android.gms.maps.GoogleMap googleMap) {
            com.google.android.gms.maps.MapsInitializer.initialize(activity);
            LatLng latLng = new LatLng(message.getAddress().getLocation().getLatitude(), message.getAddress().getLocation().getLongitude());
            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(15).build();
            // normal map type
            googleMap.setMapType(1);
            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition));
            googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(latLng));
        }
    }

    /**
     * Outgoing location row; it inherits the sending and failed status handling from
     * SentTextViewHolder.
     */
    class SentLocationViewHolder extends SentTextViewHolder {
        private MapLayoutBinding locationBinding;

        private SentLocationViewHolder(MapLayoutBinding binding) {
            super(binding);
            this.locationBinding = binding;
            binding.mapView.setVisibility(View.VISIBLE);
        }

        @Override
        protected void bindText(ChatMessage message) {
            super.bindText(message);
            // Mirrors the incoming location bind: create the map view, wait for the map, clear the
            // text.
            locationBinding.mapView.onCreate(null);
            locationBinding.mapView.getMapAsync(googleMap -> showLocation(message, googleMap));
            locationBinding.textViewMessage.setText("");
        }

        /**
         * Same camera and marker setup as the incoming location holder.
         */
        private void showLocation(ChatMessage message, com.google.android.gms.maps.GoogleMap googleMap) {
            com.google.android.gms.maps.MapsInitializer.initialize(activity);
            LatLng latLng = new LatLng(message.getAddress().getLocation().getLatitude(), message.getAddress().getLocation().getLongitude());
            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(15).build();
            // normal map type
            googleMap.setMapType(1);
            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition));
            googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(latLng));
        }
    }

    /**
     * Behaves exactly as CardViewHolder; it exists so ATS cards have their own holder class for
     * their view type.
     */
    class AtsCardViewHolder extends CardViewHolder {
        private AtsCardViewHolder(CardGridBinding binding) {
            super(binding);
        }
    }


    /**
     * Generic cards reuse the ATS card layout and the base CardViewHolder.
     */
    private CardViewHolder createGenericCardHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        CardGridBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_card_ats, parent, false);
        return new CardViewHolder(binding);
    }

    /**
     * Info card row: the notification card's title and description, each hidden when empty.
     */
    class InfoCardViewHolder extends RecyclerView.ViewHolder {
        private TextPairBinding3 binding;

        private InfoCardViewHolder(TextPairBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Both views are made visible again before the empty checks because recycled rows may have
         * hidden them. The position argument is not used.
         */
        protected void bindInfo(CardContent cardContent, int position) {
            NotificationCard card = cardContent.getNotificationCard();
            binding.textViewTitle.setVisibility(View.VISIBLE);
            binding.textViewDescription.setVisibility(View.VISIBLE);
            binding.textViewTitle.setText(card.getTitle());
            binding.textViewDescription.setText(card.getDescription());
            if (TextUtils.isEmpty(card.getTitle())) {
                binding.textViewTitle.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(card.getDescription())) {
                binding.textViewDescription.setVisibility(View.GONE);
            }
        }
    }

    class PersonCardViewHolder extends RecyclerView.ViewHolder {
        private UserCardBinding2 binding;

        private PersonCardViewHolder(UserCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills name and description from the notification card's title and description, and loads
         * its icon as the avatar.
         */
        protected void bindPerson(CardContent cardContent, int position) {
            NotificationCard card = cardContent.getNotificationCard();
            binding.textViewName.setText(card.getTitle());
            binding.textViewDescription.setText(card.getDescription());
            Glide.with(activity).load(card.getIcon()).into(binding.imageViewAvatar);
        }
    }

    /**
     * Base holder for ATS, generic and interview cards. bindCard resets the row, fills its content
     * by mode, then bindCardColors applies the style and bindButtons wires up to three action
     * buttons.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {
        private CardGridBinding binding;

        /**
         * Used by InterviewCardViewHolder, whose binding is not a CardGridBinding. In that case
         * the field stays null until the subclass assigns a substitute.
         */
        private CardViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            if (binding instanceof CardGridBinding) {
                this.binding = (CardGridBinding) binding;
            }
        }

        /**
         * Used for ATS and generic cards, whose layout binding already has the grid fields.
         */
        private CardViewHolder(CardGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null card or one without actions hides the action row. A non-empty deep link makes the
         * whole card clickable, and this is set before the hasAction check so link-only cards
         * still respond.
         */
        protected void bindButtons(NotificationCard notificationCard, int position) {
            if (notificationCard == null) {
                binding.layoutActions.setVisibility(View.GONE);
                return;
            }
            // The message is captured here so each button listener knows which chat message it
            // acts on.
            ChatMessage chatMessage = (ChatMessage) messages.get(position);
            if (!TextUtils.isEmpty(notificationCard.getDeepLink())) {
                // The link is stored as a view tag because the static openDeepLink can only read
                // it from the clicked view.
                binding.cardView.setTag(R.integer.tag_deep_link, notificationCard.getDeepLink());
                binding.cardView.setOnClickListener(v -> {
                    openDeepLink(v);
                });
            }
            if (!notificationCard.isHasAction()) {
                binding.layoutActions.setVisibility(View.GONE);
                return;
            }
            // Falls through so that every button up to the action count is shown
            switch (notificationCard.getActions().size()) {
                // Example: two actions enter at case 2, showing the second button with index 1 and
                // then the first with index 0. The third button keeps the INVISIBLE state set by
                // bindCard. Any count other than 1 to 3 matches no case, so no button appears
                // while the action row stays visible.
                case 3:
                    binding.buttonThird.setVisibility(View.VISIBLE);
                    binding.textViewThirdAction.setText(((CardAction) notificationCard.getActions().get(2)).getLabel());
                    binding.buttonThird.setOnClickListener(v -> {
                        handleButtonThree(notificationCard, chatMessage, v);
                    });
                case 2:
                    binding.buttonSecond.setVisibility(View.VISIBLE);
                    binding.textViewSecondAction.setText(((CardAction) notificationCard.getActions().get(1)).getLabel());
                    binding.buttonSecond.setOnClickListener(v -> {
                        handleButtonTwo(notificationCard, chatMessage, v);
                    });
                case 1:
                    binding.buttonFirst.setVisibility(View.VISIBLE);
                    binding.textViewFirstAction.setText(((CardAction) notificationCard.getActions().get(0)).getLabel());
                    binding.buttonFirst.setOnClickListener(v -> {
                        handleButtonOne(notificationCard, chatMessage, v);
                    });
                    break;
            }
        }

        /**
         * Each handler is tied to a fixed action index: the third button to index 2, the second to
         * 1, the first to 0.
         */
        private void handleButtonThree(NotificationCard notificationCard, ChatMessage chatMessage, View v) {
            sendChatMessage((CardAction) notificationCard.getActions().get(2),
                    chatMessage.getChatId(),
                    chatMessage.getMessageId());
        }

        private void handleButtonTwo(NotificationCard notificationCard, ChatMessage chatMessage, View v) {
            sendChatMessage((CardAction) notificationCard.getActions().get(1),
                    chatMessage.getChatId(),
                    chatMessage.getMessageId());
        }

        private void handleButtonOne(NotificationCard notificationCard, ChatMessage chatMessage, View v) {
            sendChatMessage((CardAction) notificationCard.getActions().get(0),
                    chatMessage.getChatId(),
                    chatMessage.getMessageId());
        }

        /**
         * Every color string must be accepted by Color.parseColor, for example a hex form such as
         * #RRGGBB; otherwise it throws. The time text reuses the description color.
         */
        protected void bindCardColors(CardStyle cardStyle) {
            binding.cardView.setCardBackgroundColor(Color.parseColor(cardStyle.getBackgroundColor()));
            binding.textViewTitle.setTextColor(Color.parseColor(cardStyle.getTitleFontColor()));
            binding.textViewDescription.setTextColor(Color.parseColor(cardStyle.getDescriptionFontColor()));
            binding.textViewTime.setTextColor(Color.parseColor(cardStyle.getDescriptionFontColor()));
        }

        /**
         * Holders are recycled, so the method first restores visibility and clears old button
         * listeners. Buttons go INVISIBLE rather than GONE so the action row keeps its size. The
         * time shows relative to now, and is hidden when createdAt is missing.
         */
        protected void bindCard(ChatMessage chatMessage, int position) {
            CardContent card = chatMessage.getCard();
            NotificationCard notificationCard = card.getNotificationCard();
            binding.textViewTitle.setVisibility(View.VISIBLE);
            binding.textViewDescription.setVisibility(View.VISIBLE);
            binding.imageViewIcon.setVisibility(View.VISIBLE);
            binding.layoutActions.setVisibility(View.VISIBLE);
            binding.buttonThird.setVisibility(View.INVISIBLE);
            binding.buttonSecond.setVisibility(View.INVISIBLE);
            binding.buttonFirst.setVisibility(View.INVISIBLE);
            binding.buttonThird.setOnClickListener(null);
            binding.buttonSecond.setOnClickListener(null);
            binding.buttonFirst.setOnClickListener(null);
            if (chatMessage.getCreatedAt() != null) {
                binding.textViewTime.setVisibility(View.VISIBLE);
                binding.textViewTime.setText(DateUtils.formatRelativeTime(chatMessage.getCreatedAt().toDate()));
            } else {
                binding.textViewTime.setVisibility(View.GONE);
            }
            // Staff view reads the first KeyValue of the card's title and body lists and uses the
            // card's thumbnail and style. The other branch uses the notification card's own
            // fields. Both branches then apply colors and buttons.
            if (staffView) {
                binding.textViewTitle.setText(((KeyValue) card.getTitle().get(0)).getValue());
                binding.textViewDescription.setText(((KeyValue) card.getBody().get(0)).getValue());
                if (TextUtils.isEmpty(card.getThumbnailImage())) {
                    binding.imageViewIcon.setVisibility(View.GONE);
                } else {
                    binding.imageViewIcon.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(card.getThumbnailImage()).into(binding.imageViewIcon);
                }
                bindCardColors(card.getStyle());
                bindButtons(notificationCard, position);
            } else {
                // Each element is hidden when its text is empty, yet its value is still set so a
                // later bind with content can show it.
                if (TextUtils.isEmpty(notificationCard.getIcon()))
                    binding.imageViewIcon.setVisibility(View.GONE);
                if (TextUtils.isEmpty(notificationCard.getTitle()))
                    binding.textViewTitle.setVisibility(View.GONE);
                if (TextUtils.isEmpty(notificationCard.getDescription()))
                    binding.textViewDescription.setVisibility(View.GONE);
                binding.textViewTitle.setText(notificationCard.getTitle());
                binding.textViewDescription.setText(notificationCard.getDescription());
                Glide.with(activity).load(notificationCard.getIcon()).into(binding.imageViewIcon);
                bindCardColors(notificationCard.getStyle());
                bindButtons(notificationCard, position);
            }
        }

        /**
         * Exits when no link tag is present and when the tag equals one fixed link string. Any
         * other link is parsed into an intent's data URI and handed to a new DeepLinkRouter built
         * with the clicked view's context.
         */
        private static void openDeepLink(View v) {
            if (v.getTag(R.integer.tag_deep_link) == null) {
                return;
            }
            if ("https://links.example/app".equals(v.getTag(R.integer.tag_deep_link).toString())) {
                return;
            }
            DeepLinkIntents intents = new DeepLinkIntents();
            DeepLinkRouter deepLinkRouter = new DeepLinkRouter(v.getContext(), intents, true);
            Intent intent = new Intent().setData(Uri.parse(v.getTag(R.integer.tag_deep_link).toString()));
            deepLinkRouter.handleIntent(intent);
        }
    }

    /**
     * Interview card: the shared card binding plus a date, a time and a map of the interview
     * address.
     */
    class InterviewCardViewHolder extends CardViewHolder {
        private MapDetailBinding binding3;

        private InterviewCardViewHolder(MapDetailBinding binding) {
            super(binding);
            this.binding3 = binding;
            // Builds a CardGridBinding over the interview layout's views so the inherited bindCard
            // and bindButtons can drive them. The arguments are positional: each interview view
            // fills the grid field in the same slot, so the order must follow the CardGridBinding
            // constructor. The overrides are no-ops because the object only carries view
            // references.
            super.binding = new CardGridBinding(null, binding.getRoot(), 0, binding.firstCard, binding.secondCard,
                    binding.thirdCard, binding.fourthCard, binding.imageView, binding.infoLayout, binding.thirdRow,
                    binding.titleText, binding.subtitleText, binding.labelText, binding.textViewTime, binding.phoneText,
                    binding.noteText) {
                @Override
                protected void executeBindings() {
                }

                @Override
                public boolean setVariable(int variableId, Object value) {
                    return false;
                }

                @Override
                protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    return false;
                }

                @Override
                public boolean hasPendingBindings() {
                    return false;
                }

                @Override
                public void invalidateAll() {
                }
            };
        }

        /**
         * Adds nothing beyond the parent behavior.
         */
        @Override
        protected void bindButtons(NotificationCard notificationCard, int position) {
            super.bindButtons(notificationCard, position);
        }

        @Override
        protected void bindCard(ChatMessage chatMessage, int position) {
            super.bindCard(chatMessage, position);
            // The cast requires the notification card of an interview message to be a
            // NotificationItem.
            NotificationItem notificationItem = (NotificationItem) chatMessage.getCard().getNotificationCard();
            // The date shows the two-digit day and short month name, the time is 12-hour with a
            // marker, and a missing date-time shows -- in both fields. Both formats use the
            // device's default locale.
            DateFormat dateFormat = new SimpleDateFormat("dd MMM");
            DateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
            binding3.textViewDate.setText(notificationItem.getDateTime() != null ? dateFormat.format(notificationItem.getDateTime().toDate()) : "--");
            binding3.textViewTime.setText(notificationItem.getDateTime() != null ? timeFormat.format(notificationItem.getDateTime().toDate()) : "--");
            // Same lifecycle as the location rows: create with no saved state, then configure once
            // the map arrives.
            binding3.mapView.onCreate(null);
            binding3.mapView.getMapAsync(googleMap -> showLocation(notificationItem, googleMap));
        }

        /**
         * Centers at zoom 15 on the interview address and adds a marker there.
         */
        private void showLocation(NotificationItem notificationItem, com.google.android.gms.maps.GoogleMap googleMap) {
            com.google.android.gms.maps.MapsInitializer.initialize(activity);
            LatLng latLng = new LatLng(notificationItem.getAddress().getLocation().getLatitude(), notificationItem.getAddress().getLocation().getLongitude());
            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(15).build();
            // normal map type
            googleMap.setMapType(1);
            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition));
            googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(latLng));
        }
    }

    /**
     * Outgoing text rows use the right-hand bubble layout.
     */
    private SentTextViewHolder createRightTextHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        MapLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_right, parent, false);
        return new SentTextViewHolder(binding);
    }

    /**
     * Incoming text rows use the left-hand layout, built with the base holder's left constructor.
     */
    private ChatTextViewHolder createLeftTextHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        MapLocationBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_left, parent, false);
        return new ChatTextViewHolder(binding);
    }

    /**
     * Shares the left layout with text rows; the holder re-shows the image view.
     */
    private LeftMediaViewHolder createLeftMediaHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        MapLocationBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_left, parent, false);
        return new LeftMediaViewHolder(binding);
    }

    /**
     * Shares the right layout with outgoing text rows; the holder re-shows the image view.
     */
    private SentMediaViewHolder createRightMediaHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        MapLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_right, parent, false);
        return new SentMediaViewHolder(binding);
    }

    /**
     * Left layout with the map view made visible by the holder.
     */
    private LeftLocationViewHolder createLeftLocationHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        MapLocationBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_left, parent, false);
        return new LeftLocationViewHolder(binding);
    }

    private SentLocationViewHolder createRightLocationHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        MapLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_right, parent, false);
        return new SentLocationViewHolder(binding);
    }

    /**
     * The same layout as generic cards, wrapped in the ATS holder subclass.
     */
    private AtsCardViewHolder createAtsHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        CardGridBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_card_ats, parent, false);
        return new AtsCardViewHolder(binding);
    }

    /**
     * The only card type with its own binding class, later adapted into a CardGridBinding by the
     * holder.
     */
    private InterviewCardViewHolder createInterviewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        MapDetailBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_card_interview, parent, false);
        return new InterviewCardViewHolder(binding);
    }

    private PersonCardViewHolder createPersonHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        UserCardBinding2 binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_card_person, parent, false);
        return new PersonCardViewHolder(binding);
    }

    private InfoCardViewHolder createInfoHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        TextPairBinding3 binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_chat_card_info, parent, false);
        return new InfoCardViewHolder(binding);
    }

    /**
     * Empty row for hidden or unrecognized messages; onBindViewHolder binds nothing into it.
     */
    class NoShowViewHolder extends RecyclerView.ViewHolder {
        private NoShowViewHolder(PlainBinding binding) {
            super(binding.getRoot());
        }
    }

    private NoShowViewHolder createNoShowHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        PlainBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_no_show, parent, false);
        return new NoShowViewHolder(binding);
    }

    /**
     * Shows a wait toast and returns while the view model reports a request in progress. The
     * chat_id sent comes from the view model, not from the chatId argument. New response and
     * failure observers are attached for each send.
     */
    private void sendChatMessage(CardAction cardAction, String chatId, String chatMessageId) {
        if (chatViewModel.getInProgress(false).getValue()) {
            Toast.makeText(activity, "Please wait...!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The action's own body object receives the extra properties. Because addProperty replaces
        // an existing key, sending again only refreshes the same two fields.
        JsonObject jsonObject = cardAction.getBody();
        jsonObject.addProperty("chat_id", chatViewModel.getChatId());
        jsonObject.addProperty("chat_message_id", chatMessageId);
        chatViewModel.submitJsonRequest(cardAction.getMethod(), cardAction.getApi(), jsonObject);
        chatViewModel.getLastResponse().observe(activity, response -> onSendResponse(response));
        chatViewModel.getLastException().observe(activity, throwable -> onSendFailure(throwable));
    }

    /**
     * A response with code 200 shows Done, and any other non-null response shows its error
     * message. Both remove the response observer, while a null response leaves it attached for the
     * next emission.
     */
    private void onSendResponse(BaseResponse response) {
        if (response != null && response.getCode().equals("200")) {
            Toast.makeText(activity, "Done", Toast.LENGTH_SHORT).show();
            chatViewModel.getLastResponse().removeObservers(activity);
        } else if (response != null) {
            Toast.makeText(activity, response.getErrorMessage(), Toast.LENGTH_SHORT).show();
            chatViewModel.getLastResponse().removeObservers(activity);
        }
    }

    /**
     * A null throwable is ignored. Otherwise a retry toast is shown and the exception observer is
     * removed so it does not fire again.
     */
    private void onSendFailure(Throwable throwable) {
        if (throwable != null) {
            Toast.makeText(activity, "Could not complete. Please try again", Toast.LENGTH_SHORT).show();
            chatViewModel.getLastException().removeObservers(activity);
        }
    }

    /**
     * Does not redraw existing rows, so it should be called before the first list arrives.
     */
    public void setStaffView(boolean staffView) {
        this.staffView = staffView;
    }
}
