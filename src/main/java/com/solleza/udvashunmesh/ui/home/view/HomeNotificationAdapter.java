/*
 * Feeds a RecyclerView with notice rows. Each row shows a title, a body, a date, an optionally
 * tinted side bar and an icon, taken from a Base64 image list or a default drawable.
 * onCreateViewHolder inflates a row and the ViewHolder wires its taps. onBindViewHolder fills the
 * row from the notice at that position. A tap opens CommonWebActivity for that notice's post id.
 * The adapter keeps the caller's list object, so clearAll and addNotificationData change that list
 * too.
 */
package com.solleza.udvashunmesh.ui.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solleza.udvashunmesh.R;
import com.solleza.udvashunmesh.Utilities;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularMedium;
import com.solleza.udvashunmesh.custom_ui.TextViewCircularRegular;
import com.solleza.udvashunmesh.ui.common_web_view.view.CommonWebActivity;
import com.solleza.udvashunmesh.ui.home.model.IconData;
import com.solleza.udvashunmesh.ui.home.model.NotificationData;

import java.util.List;

public class HomeNotificationAdapter extends RecyclerView.Adapter<HomeNotificationAdapter.ViewHolder> {

    /**
     * Null when the three-argument constructor is used, in which case every row gets the default
     * icon.
     */
    private List<IconData> iconData;
    private List<NotificationData> notificationDataList;
    private Context context;
    private Activity activity;
    /**
     * Scratch value for the icon search in onBindViewHolder. It is reset before each search so one
     * row's image cannot carry over to the next.
     */
    private String imageString;
    public HomeNotificationAdapter(List<NotificationData> notificationDataList, Context context, Activity activity) {
        this.notificationDataList = notificationDataList;
        this.context = context;
        this.activity = activity;
    }

    public HomeNotificationAdapter(List<NotificationData> notificationDataList, List<IconData> iconData, Context context, Activity activity) {
        this.notificationDataList = notificationDataList;
        this.iconData = iconData;
        this.context = context;
        this.activity = activity;
    }

    public void addNotificationData(List<NotificationData> notificationDataList) {
        // Only appends. Nothing here tells the RecyclerView, so the caller has to notify it before
        // the new rows show.
        this.notificationDataList.addAll(notificationDataList);

    }

    public void clearAll() {
        this.notificationDataList.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.notificationContainerID) RelativeLayout noticationContainer;
        @BindView(R.id.iv_notification_icon) ImageView ivNotification;
        @BindView(R.id.v_right_bar) ImageView viewRightBar;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_notice_body) TextView tvNoticeBody;
        @BindView(R.id.tv_time_ago) TextViewCircularRegular tvTimeAgo;
        @BindView(R.id.tv_read_more) TextViewCircularMedium tvReadMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            tvReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that was removed or not yet laid out reports NO_POSITION (-1), where
                    // get would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Intent intent = new Intent(HomeNotificationAdapter.this.context, CommonWebActivity.class);
                    // The id and title reach CommonWebActivity through static fields, not Intent
                    // extras, and are set before the activity starts. The empty-string
                    // concatenation turns the post id into a String.
                    CommonWebActivity.noticeId =notificationDataList.get(getAdapterPosition()).getPostId()+"";
                    CommonWebActivity.toolbarTitle = "Notice details";
                    HomeNotificationAdapter.this.context.startActivity(intent);
                    Utilities.showForwardTransition(HomeNotificationAdapter.this.activity);
                }
            });

            // Tapping anywhere on the row opens the same notice as the read-more link, even when
            // that link is hidden.
            noticationContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Intent intent = new Intent(HomeNotificationAdapter.this.context, CommonWebActivity.class);
                    CommonWebActivity.noticeId =notificationDataList.get(getAdapterPosition()).getPostId()+"";
                    CommonWebActivity.toolbarTitle = "Notice details";
                    HomeNotificationAdapter.this.context.startActivity(intent);
                    Utilities.showForwardTransition(HomeNotificationAdapter.this.activity);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return notificationDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Concatenating with an empty string makes a null name or meta show as the text null
        // instead of throwing.
        holder.tvTitle.setText(""+notificationDataList.get(position).getName());
        holder.tvNoticeBody.setText(""+notificationDataList.get(position).getMeta());
        String colorCode = notificationDataList.get(position).colorCode;
        // Both branches set visibility because a recycled holder keeps the previous row's state.
        if(notificationDataList.get(position).getShowDetails()){
            holder.tvReadMore.setVisibility(View.VISIBLE);
        }else {
            holder.tvReadMore.setVisibility(View.GONE);
        }


        // An empty code leaves the bar untouched.
        if(!colorCode.isEmpty()){

            try {
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on anything
                // else. The catch below logs that case and skips the tint.
                int color = Color.parseColor(colorCode);
                holder.viewRightBar.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

            }catch (Exception colorException){
                Log.d("Color_exception",colorException.getMessage().toString());
            }

        }
        // the adapter may be built without icon data
        if(iconData != null && iconData.size() > 0){
            // An icon id of 0 is treated as no icon, giving the default drawable.
            if(notificationDataList.get(position).getIconId() != 0){
                // The first icon whose id matches the row's icon id supplies the image. With no
                // match the row uses the default notice icon.
                imageString = null;
                for (int itemIndex = 0; itemIndex < iconData.size();itemIndex++){
                    if(iconData.get(itemIndex).getId() == notificationDataList.get(position).getIconId()){
                        imageString = iconData.get(itemIndex).getImage();
                        break;
                    }
                }

                if(imageString == null){
                    holder.ivNotification.setImageResource(R.drawable.ic_udvash_notice);
                }else {
                    // decodeByteArray returns null when the decoded bytes are not a readable
                    // bitmap. In that case no image is set here.
                    byte[] decodedString = Base64.decode(imageString, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    if(decodedByte != null){
                        holder.ivNotification.setImageBitmap(decodedByte);
                    }
                }

            }else {
                holder.ivNotification.setImageResource(R.drawable.ic_udvash_notice);

            }
        }else {
            holder.ivNotification.setImageResource(R.drawable.ic_udvash_notice);

        }



        // Shows the text before the first whitespace run: a value "D T" splits into ["D", "T"] and
        // shows D. A value with leading whitespace yields an empty first element.
        String[] dateTime = notificationDataList.get(position).getPublishDate().split("\\s+");
        Log.d("DATE_TEST",dateTime[0]+" Testing");
        holder.tvTimeAgo.setText(dateTime[0]);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item_layout,parent,false);
        return new ViewHolder(view);
    }
}
