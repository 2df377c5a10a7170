package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of JobPostedByBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class RecruiterBinding extends ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView imageviewUserPic;
    public final android.widget.LinearLayout layoutRecruiterInfo;
    public final android.widget.RelativeLayout layoutUserCard;
    public final android.widget.TextView textviewJobPostedBy;
    public final android.widget.TextView textviewNoOfPositions;
    public final android.widget.TextView textviewRecruiterPosition;
    public final android.widget.TextView textviewUserName;

    protected RecruiterBinding(Object bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView imageviewUserPic
        , android.widget.LinearLayout layoutRecruiterInfo
        , android.widget.RelativeLayout layoutUserCard
        , android.widget.TextView textviewJobPostedBy
        , android.widget.TextView textviewNoOfPositions
        , android.widget.TextView textviewRecruiterPosition
        , android.widget.TextView textviewUserName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageviewUserPic = imageviewUserPic;
        this.layoutRecruiterInfo = layoutRecruiterInfo;
        this.layoutUserCard = layoutUserCard;
        this.textviewJobPostedBy = textviewJobPostedBy;
        this.textviewNoOfPositions = textviewNoOfPositions;
        this.textviewRecruiterPosition = textviewRecruiterPosition;
        this.textviewUserName = textviewUserName;
    }
}
