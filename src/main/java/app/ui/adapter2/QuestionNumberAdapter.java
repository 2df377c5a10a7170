/*
 * Draws a strip of quiz question numbers, one text view per QuestionStatus item. onBindViewHolder
 * sends the row's item through bindQuestionNumber to the holder's bind. bind sets the number text,
 * picks the text colour from the answer state and gives only the current question a white rounded
 * background.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.db.entities.QuestionStatus;

import app.databinding.SingleTextBinding4;
import app.ui.base.BaseListAdapter;

public class QuestionNumberAdapter extends BaseListAdapter {

    @Override
    public QuestionNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleTextBinding4 textBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_quiz_question_number, parent, false);
        return new QuestionNumberViewHolder(textBinding);
    }

    /**
     * Looks up the item at the adapter position and hands it to the holder. The cast in
     * onBindViewHolder holds because onCreateViewHolder only ever creates
     * QuestionNumberViewHolder.
     */
    public void bindQuestionNumber(QuestionNumberViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindQuestionNumber((QuestionNumberViewHolder) holder, position);
    }

    protected class QuestionNumberViewHolder extends BaseListAdapter.BaseViewHolder {

        SingleTextBinding4 binding;

        QuestionNumberViewHolder(SingleTextBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        protected void bind(Object obj) {
            QuestionStatus item = (QuestionStatus) obj;
            binding.textView.setText(String.valueOf(item.getQuestionNumber()));
            Context context=binding.textView.getContext();

            // Answer state outranks current-question state for colour. A current question that is
            // already answered takes the correct or wrong colour, not bluish black. Unanswered
            // questions that are not current fall through to white.
            if (item.isAnswered() && item.isAnsweredCorrect()) {
                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.quiz_option_correct_color));
            } else if (item.isAnswered() && !item.isAnsweredCorrect()) {
                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.quiz_option_wrong_color));
            } else if (item.isCurrentQuestion()) {
                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.bluish_black));

            } else {
                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            }


            // The background is chosen apart from the colour, so an answered current question
            // still gets the rounded white background. Every other row is reset to transparent,
            // which clears a background left behind by a recycled row.
            if (item.isCurrentQuestion()) {
                binding.textView.setBackground(ContextCompat.getDrawable(context, R.drawable.white_round_bg));
            } else {
                binding.textView.setBackground(ContextCompat.getDrawable(context, android.R.color.transparent));
            }
        }
    }
}
