/*
 * Lists quizzes as rows from item_full_quiz, reading items from the inherited differ built with
 * QuizModel.DIFF_CALLBACK. A null item is drawn as a grey placeholder; otherwise the thumbnail,
 * title, description and a localized played count are filled in. Each bind also sets row margins
 * from the position and registers the row's root view for clicks.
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

import app.databinding.DetailRowBinding;
import app.localization.VernacularStrings;
import app.ui.adapter.ClickListenerAdapter;

import com.talririo.R;
import com.talririo.data.models.QuizModel;
import com.talririo.ui.customviews.ViewUtils;

import java.util.Collections;

public class QuizAdapter extends ClickListenerAdapter
{
  private int smallMargin;
  private int largeMargin;
  private VernacularStrings vernacularHelper;

  public QuizAdapter(
      Context context, VernacularStrings vernacularHelper, ItemClickListener itemClickListener)
      {
    super(QuizModel.DIFF_CALLBACK, itemClickListener);
    this.vernacularHelper = vernacularHelper;
    smallMargin = context.getResources().getDimensionPixelSize(R.dimen.d8);
    largeMargin = context.getResources().getDimensionPixelSize(R.dimen.d16);
  }

  @Override public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    DetailRowBinding binding =
        DataBindingUtil.inflate(layoutInflater, R.layout.item_full_quiz, parent, false);
    return new QuizViewHolder(binding);
  }

  public void bind(QuizViewHolder holder, int position)
  {
    holder.bindItem(differ.getItem(position));
    // Collections.singletonList gives an immutable list, so the click registration must only read
    // it.
    holder.bindClickListeners(Collections.singletonList(holder.binding.getRoot()));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    bind((QuizViewHolder)holder, position);
  }

  protected class QuizViewHolder extends ClickViewHolder
  {
    DetailRowBinding binding;

    QuizViewHolder(DetailRowBinding binding)
    {
      super(binding.getRoot());
      this.binding = binding;
    }

    protected void bindItem(Object item)
    {
      Context context = binding.iconImage.getContext();
      QuizModel quizModel = (QuizModel)item;

      // For a null item every text view gets a grey background and empty text, and the icon gets
      // an empty URL with the quiz placeholder drawable; the root's clickable state is left as it
      // was.
      if (quizModel == null) {
        ViewUtils.loadCornerImage(
            binding.iconImage, "", R.dimen.d5, R.drawable.ic_place_holder_quiz_semi_rect, false);
        Drawable background = ContextCompat.getDrawable(context, R.color.v_light_grey);
        binding.subtitleText.setBackground(background);
        binding.dateText.setBackground(background);
        binding.planText.setBackground(background);
        binding.titleText.setBackground(background);
        binding.subtitleText.setText("");
        binding.dateText.setText("");
        binding.planText.setText("");
        binding.titleText.setText("");
      } else {
        ViewUtils.loadCornerImage(
            binding.iconImage, quizModel.getThumbnail(), R.dimen.d5,
            R.drawable.ic_place_holder_quiz_semi_rect, false);
        // A transparent background clears the grey placeholder look a recycled holder may keep;
        // titleText instead gets the button_selected_fresher_experienced drawable while its text
        // stays empty.
        Drawable background = ContextCompat.getDrawable(context, android.R.color.transparent);
        binding.subtitleText.setBackground(background);
        binding.dateText.setBackground(background);
        binding.planText.setBackground(background);
        binding.titleText.setBackground(
            ContextCompat.getDrawable(context, R.drawable.button_selected_fresher_experienced));
        // Text goes by field: subtitleText shows the title, dateText the description, and planText
        // the count through the label_played key.
        binding.subtitleText.setText(quizModel.getTitle());
        binding.dateText.setText(quizModel.getDescription());
        binding.planText.setText(
            vernacularHelper.getString("label_played", quizModel.getPlayedCount()));
        binding.titleText.setText("");
      }
      // Spacing depends on the item's position in the list
      MarginLayoutParams params = new MarginLayoutParams(binding.getRoot().getLayoutParams());
      // Left and right are always large; a lone row is large all round, the first row has a small
      // bottom, the last a small top and middle rows small top and bottom, so with three rows the
      // row at position 1 sits two small margins from each neighbour.
      if (getItemCount() == 1) {
        params.setMargins(largeMargin, largeMargin, largeMargin, largeMargin);
      } else if (getAdapterPosition() == 0) {
        params.setMargins(largeMargin, largeMargin, largeMargin, smallMargin);
      } else if (getAdapterPosition() == getItemCount() - 1) {
        params.setMargins(largeMargin, smallMargin, largeMargin, largeMargin);
      } else {
        params.setMargins(largeMargin, smallMargin, largeMargin, smallMargin);
      }
      binding.getRoot().setLayoutParams(params);
    }
  }
}
