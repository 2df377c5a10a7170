/*
 * Binds a question's answer options as text rows or image tiles, choosing the layout for each
 * option from its type string. onCreateViewHolder and bindViewHolder both switch on view type 0
 * for text and 1 for image. Each bind paints the background and checkbox state from the option's
 * selected and correct flags and the adapter-wide showResults flag, then sets margins by position.
 * Afterwards bindCheckListener reattaches the checkbox listener, so selections reach the item
 * click listener only while results are hidden. setShowResults switches the whole list between
 * answering and review.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.db.entities.QuestionOption;
import com.talririo.ui.customviews.ViewUtils;

import java.util.Collections;

import app.databinding.CheckableItemBinding;
import app.databinding.EntityCheckRowBinding;
import app.ui.base.BaseListAdapter;

public class QuizOptionAdapter extends BaseListAdapter {
    /**
     * Pixel sizes of R.dimen.d8 and R.dimen.d16, resolved in the constructor. The small one goes
     * on edges that face a neighbouring item and the large one on outer edges.
     */
    private int smallMargin=0;
    private int largeMargin=0;
    /**
     * When true, text options use the same four-corner margins that image options always use. When
     * false, they use first, middle and last list margins.
     */
    private boolean gridLayout=false;
    /**
     * Shared by every holder. It switches the background branches to reveal correct answers and
     * makes bindCheckListener disable the checkboxes.
     */
    private boolean showResults = false;
    /**
     * Only read by text options. When set, an option selected before results are shown gets the
     * neutral selected background instead of going through the correct and wrong checks.
     */
    private boolean multipleChoice= false;


    /**
     * Resolves both margin dimensions to pixels once from the given context. gridLayout and
     * multipleChoice stay fixed for the adapter's lifetime, since nothing here changes them
     * afterwards.
     */
    public QuizOptionAdapter(Context context, boolean gridLayout, boolean multipleChoice, ItemClickListener clickListener) {
        super(clickListener);
        smallMargin = context.getResources().getDimensionPixelSize(R.dimen.d8);
        largeMargin = context.getResources().getDimensionPixelSize(R.dimen.d16);
        this.gridLayout = gridLayout;
        this.multipleChoice = multipleChoice;
    }


    protected class TextOptionViewHolder extends BaseListAdapter.BaseViewHolder {
        EntityCheckRowBinding binding;

        TextOptionViewHolder(EntityCheckRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void bind(Object obj) {
            QuestionOption item = (QuestionOption) obj;
            binding.setEntity(item);
            Context context = binding.rootLayout.getContext();

            // In multiple-choice mode the first branch hides correctness while the user is
            // answering. Example: a selected correct option with showResults false takes the
            // selected background, and once showResults is true the same option takes the correct
            // background. Each branch removes the checkbox listener before setChecked, so the
            // programmatic change does not fire a listener a recycled holder still carries.
            if(multipleChoice){
                if (!showResults && item.isSelected()) {
                    binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_quiz_option_selected_background));
                    binding.checkBox.setOnCheckedChangeListener(null);
                    binding.checkBox.setChecked(true);
                } else if ((item.isSelected() && item.isCorrect()) || ( showResults && item.isCorrect())) {
                    binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_quiz_option_correct_background));
                    binding.checkBox.setOnCheckedChangeListener(null);
                    binding.checkBox.setChecked(true);
                } else if (showResults && item.isSelected() && !item.isCorrect()) {
                    binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_quiz_option_wrong_background));
                    binding.checkBox.setOnCheckedChangeListener(null);
                    binding.checkBox.setChecked(true);
                } else {
                    binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_quiz_option_background));
                    binding.checkBox.setOnCheckedChangeListener(null);
                    binding.checkBox.setChecked(false);
                }
            }else{
                // Without the selected-only branch, a selected correct option shows the correct
                // background even while results are hidden. A selected option that is not correct
                // shows the wrong background only once showResults is true.
                if ((item.isSelected() && item.isCorrect()) || ( showResults && item.isCorrect())) {
                    binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_quiz_option_correct_background));
                    binding.checkBox.setOnCheckedChangeListener(null);
                    binding.checkBox.setChecked(true);
                } else if (showResults && item.isSelected() && !item.isCorrect()) {
                    binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_quiz_option_wrong_background));
                    binding.checkBox.setOnCheckedChangeListener(null);
                    binding.checkBox.setChecked(true);
                } else {
                    binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.item_quiz_option_background));
                    binding.checkBox.setOnCheckedChangeListener(null);
                    binding.checkBox.setChecked(false);
                }
            }

            // Builds fresh params from the current ones and then sets margins by position. With
            // gridLayout only positions 0 to 3 get setMargins, each with large outer edges and
            // small inner edges.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(binding.rootLayout.getLayoutParams());
            if(gridLayout){
                if (getAdapterPosition() == 0) {
                    // top left
                    layoutParams.setMargins(largeMargin, largeMargin, smallMargin, smallMargin);
                }  else if (getAdapterPosition() == 1) {
                    // top right
                    layoutParams.setMargins(smallMargin, largeMargin, largeMargin, smallMargin);
                }  else if (getAdapterPosition() == 2) {
                    // bottom left
                    layoutParams.setMargins(largeMargin, smallMargin, smallMargin, largeMargin);
                }  else if (getAdapterPosition() == 3) {
                    // bottom right
                    layoutParams.setMargins(smallMargin, smallMargin, largeMargin, largeMargin);
                }
            }else{
                // List margins always keep large left and right edges; vertically the outermost
                // edges are large and the edges between rows small. Example with three options:
                // position 0 gets large top and small bottom, position 1 small on both, and
                // position 2 small top and large bottom. Adjacent rows therefore sit two small
                // margins apart.
                if (getItemCount() == 1){
                    // center
                    layoutParams.setMargins(largeMargin, largeMargin, largeMargin, largeMargin);
                }else if (getAdapterPosition() == 0) {
                    // first
                    layoutParams.setMargins(largeMargin, largeMargin, largeMargin, smallMargin);
                }else if (getAdapterPosition() == getItemCount() - 1) {
                    // last
                    layoutParams.setMargins(largeMargin, smallMargin, largeMargin, largeMargin);
                }  else {
                    // other
                    layoutParams.setMargins(largeMargin, smallMargin, largeMargin, smallMargin);
                }
            }
            binding.rootLayout.setLayoutParams(layoutParams);
        }
    }

    protected class ImageOptionViewHolder extends BaseListAdapter.BaseViewHolder {
        CheckableItemBinding binding;


        ImageOptionViewHolder(CheckableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void bind(Object obj) {
            QuestionOption item = (QuestionOption) obj;
            Context context = binding.container.getContext();

            // The option's value is used as the image source, drawn with rounded corners of
            // R.dimen.d5 and a placeholder drawable.
            ViewUtils.loadCornerImage(binding.image, item.getValue(), R.dimen.d5,
                    R.drawable.ic_place_holder_rect, false);

            // Cleared once up front, so none of the setChecked calls below reach a listener left
            // over from an earlier binding.
            binding.checkBox.setOnCheckedChangeListener(null);

            // Unlike text options, a selected incorrect option takes the wrong background whether
            // or not results are shown. The multipleChoice flag plays no part here.
            if ((item.isSelected() && item.isCorrect()) || ( showResults && item.isCorrect())) {
                binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.item_quiz_option_correct_background));
                binding.checkBox.setChecked(true);
            } else if (item.isSelected() && !item.isCorrect()) {
                binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.item_quiz_option_wrong_background));
                binding.checkBox.setChecked(true);
            } else {
                binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.item_quiz_option_background));
                binding.checkBox.setChecked(false);
            }

            // Image tiles always use the four-corner margin scheme, whatever gridLayout says.
            // Positions above 3 get no setMargins call.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(binding.container.getLayoutParams());
            if (getAdapterPosition() == 0) {
                layoutParams.setMargins(largeMargin, largeMargin, smallMargin, smallMargin);
            }  else if (getAdapterPosition() == 1) {
                layoutParams.setMargins(smallMargin, largeMargin, largeMargin, smallMargin);
            }  else if (getAdapterPosition() == 2) {
                layoutParams.setMargins(largeMargin, smallMargin, smallMargin, largeMargin);
            }  else if (getAdapterPosition() == 3) {
                layoutParams.setMargins(smallMargin, smallMargin, largeMargin, largeMargin);
            }
            binding.container.setLayoutParams(layoutParams);
        }
    }

    // Notifies the listener only when an option becomes checked
    private void onOptionChecked(int position, CompoundButton compoundButton, boolean isChecked) {
        // position is the value captured when bindCheckListener attached the listener, and the
        // option is looked up again from the list at that position.
        if (isChecked && getItemClickListener() != null) {
            getItemClickListener().onItemClick(position, compoundButton, (QuestionOption) getItem(position));
        }
    }


    /**
     * Runs after bind, so the setChecked calls there happen with no listener attached. While
     * answering, the checkbox is enabled and routed to onOptionChecked with this bind's position.
     * In review mode it is disabled and detached, so the checkboxes no longer report changes.
     */
    private void bindCheckListener(CheckBox checkbox, int position) {
        if (!showResults) {
            checkbox.setEnabled(true);
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> onOptionChecked(position, buttonView, isChecked));
        } else {
            checkbox.setEnabled(false);
            checkbox.setOnCheckedChangeListener(null);
        }
    }

    /**
     * The order for each holder is fixed. bind paints the state, bindClickListeners registers the
     * row container for item clicks, and bindCheckListener attaches the checkbox listener last. A
     * view type other than 0 or 1 binds nothing.
     */
    public void bindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                TextOptionViewHolder textHolder = (TextOptionViewHolder) holder;
                textHolder.bind(getItem(position));
                textHolder.bindClickListeners(Collections.singletonList(textHolder.binding.rootLayout));
                bindCheckListener(textHolder.binding.checkBox, position);
                break;
            case 1:
                ImageOptionViewHolder imageHolder = (ImageOptionViewHolder) holder;
                imageHolder.bind(getItem(position));
                imageHolder.bindClickListeners(Collections.singletonList(imageHolder.binding.container));
                bindCheckListener(imageHolder.binding.checkBox, position);
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types match getItemViewType: 0 inflates the text row layout and 1 the image tile
        // layout.
        switch (viewType) {
            case 0:
                EntityCheckRowBinding entityCheckRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_quiz_option_text, parent, false);
                return new TextOptionViewHolder(entityCheckRowBinding);
            case 1:
                CheckableItemBinding checkableItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_quiz_option_image, parent, false);
                return new ImageOptionViewHolder(checkableItemBinding);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        QuestionOption questionOption = (QuestionOption) getItem(position);
        // Only the exact string TEXT gives a text row. Every other type value is treated as an
        // image option.
        if (questionOption.getType().equals("TEXT"))
            return 0;
        else
            return 1;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old look and checkbox
     * state until they are rebound.
     */
    public void setShowResults(boolean showResults) {
        this.showResults = showResults;
    }
}
