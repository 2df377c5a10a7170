/*
 * Saves the requirements dialog's text: onPairAction passes its label argument to
 * setEditableDescription on the fragment's view model; onPairSelected does nothing.
 */
package app.jobposting;

import app.callbacks.PairActionListener;

class EditableSaveListener implements PairActionListener {
    final JobDescriptionFragment fragment;

    EditableSaveListener(JobDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPairSelected(String value, String label) {

    }

    @Override
    public void onPairAction(String value, String label) {
        JobDescriptionFragment.getViewModel(fragment).setEditableDescription(label);
    }
}
