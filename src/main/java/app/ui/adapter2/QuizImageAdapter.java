/*
 * Shows quizzes as avatar images with names, from item_quiz, reading items from the inherited
 * differ built with QuizModel.DIFF_CALLBACK. A null item gets a placeholder image, a grey name bar
 * and a light grey border; a real item gets its thumbnail and title, with a border colour chosen
 * from its taken and completed flags. Each bind sets side margins from the position and registers
 * rootLayout, not the binding root, for clicks.
 */
package app.ui.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CircleImageBinding;
import app.ui.adapter.ClickListenerAdapter;

import com.talririo.R;
import com.talririo.data.models.QuizModel;
import com.talririo.ui.customviews.ViewUtils;

import java.util.Collections;

public class QuizImageAdapter extends ClickListenerAdapter
{
  private int smallMargin;
  private int largeMargin;

  public QuizImageAdapter(Context context, ItemClickListener itemClickListener)
  {
    super(QuizModel.DIFF_CALLBACK, itemClickListener);
    smallMargin = context.getResources().getDimensionPixelSize(R.dimen.d8);
    largeMargin = context.getResources().getDimensionPixelSize(R.dimen.d16);
  }

  @Override public QuizImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    CircleImageBinding binding =
        DataBindingUtil.inflate(layoutInflater, R.layout.item_quiz, parent, false);
    return new QuizImageViewHolder(binding);
  }

  public void bind(QuizImageViewHolder holder, int position)
  {
    holder.bindItem(differ.getItem(position));
    holder.bindClickListeners(Collections.singletonList(holder.binding.rootLayout));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    bind((QuizImageViewHolder)holder, position);
  }

  protected class QuizImageViewHolder extends ClickViewHolder
  {
    CircleImageBinding binding;

    QuizImageViewHolder(CircleImageBinding binding)
    {
      super(binding.getRoot());
      this.binding = binding;
    }

    protected void bindItem(Object item)
    {
      Context context = binding.rootLayout.getContext();
      QuizModel quizModel = (QuizModel)item;

      if (quizModel == null) {
        // For a null item an empty URL is passed together with the quiz placeholder drawable.
        ViewUtils.loadImage(
            binding.avatarImage, "", ContextCompat.getDrawable(context, R.drawable.ic_place_holder_quiz));
        Drawable background = ContextCompat.getDrawable(context, R.color.v_light_grey);
        binding.nameText.setBackground(background);
        binding.nameText.setText("");
        binding.avatarImage.setBorderColor(ContextCompat.getColor(context, R.color.light_grey));
      } else {
        ViewUtils.loadImage(
            binding.avatarImage, quizModel.getThumbnail(),
            ContextCompat.getDrawable(context, R.drawable.ic_place_holder_quiz));
        // The transparent background clears the grey name bar a recycled holder may keep from a
        // null item.
        Drawable background = ContextCompat.getDrawable(context, android.R.color.transparent);
        binding.nameText.setBackground(background);
        binding.nameText.setText(quizModel.getTitle());
        // The border is light grey only when the quiz is both already taken and completed; taken
        // but not completed, or not taken at all, gets colorAccent.
        binding.avatarImage.setBorderColor(
            quizModel.isAlreadyTaken() && quizModel.isCompleted()
                ? ContextCompat.getColor(context, R.color.light_grey)
                : ContextCompat.getColor(context, R.color.colorAccent));
      }
      // Spacing depends on the item's position in the list
      MarginLayoutParams params = new MarginLayoutParams(binding.rootLayout.getLayoutParams());
      // Top and bottom margins are always zero; a lone item has large on both sides, the first
      // large left and small right, middle items zero left and small right, and the last zero left
      // and large right, so neighbours sit one small margin apart.
      if (getItemCount() == 1) {
        params.setMargins(largeMargin, 0, largeMargin, 0);
      } else if (getAdapterPosition() == 0) {
        params.setMargins(largeMargin, 0, smallMargin, 0);
      } else if (getAdapterPosition() == getItemCount() - 1) {
        params.setMargins(0, 0, largeMargin, 0);
      } else {
        params.setMargins(0, 0, smallMargin, 0);
      }
      binding.rootLayout.setLayoutParams(params);
    }
  }
}
