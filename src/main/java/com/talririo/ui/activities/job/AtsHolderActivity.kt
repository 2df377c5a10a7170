/*
 * On creation, reads the job passed in the "JOB" extra, stores it in a JobSelectionViewModel
 * scoped to this activity and marks it as loading, then places a new MyCandidatesFragment in the
 * candidates container. Because the view model belongs to the activity, fragments of this activity
 * that ask the provider for the same class get this same instance, holding the job.
 */
package com.talririo.ui.activities.job

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.talririo.R
import com.talririo.data.network.response.JobLightWeightResponse
import com.talririo.data.viewmodels.JobSelectionViewModel
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.FragmentContainerBinding
import app.chatlist.MyCandidatesFragment
import app.localization.CrashLogger

open class AtsHolderActivity : BaseActivity<FragmentContainerBinding>() {

    /**
     * Each call builds a fresh fragment and replaces the container's contents without adding a
     * back-stack entry.
     */
    private fun showMyCandidates() {
        candidatesFragment = MyCandidatesFragment()
        replaceFragment(R.id.container_my_candidates, candidatesFragment, "MyCandidatesFragment", false)
    }

    /**
     * The commit allows state loss, so a commit after the state is saved goes through instead of
     * throwing. Any exception, including a null fragment failing the non-null check, is only
     * logged, and the transaction is dropped.
     */
    private fun replaceFragment(containerViewId: Int, fragment: Fragment?, tag: String, addToBackStack: Boolean) {
        try {
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(containerViewId, fragment!!, tag)
            if (addToBackStack) ft.addToBackStack(null)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            CrashLogger.logError("AtsHolderActivity >> ", e)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_ats_holder, "app_content", "recruiter_candidates")
        loadJobData()
    }

    private fun loadJobData() {
        atsViewModel = ViewModelProviders.of(this).get(JobSelectionViewModel::class.java)
        // The cast is non-nullable, so a missing extra or one of another type throws here, before
        // the view model is touched.
        mJobListModel = intent.getSerializableExtra("JOB") as JobLightWeightResponse
        atsViewModel!!.setJobResponse(mJobListModel)
        // The job and loading flag are set before the fragment is created.
        atsViewModel!!.setIsLoading(true)
        showMyCandidates()
    }


    private var candidatesFragment: MyCandidatesFragment? = null

    private var atsViewModel: JobSelectionViewModel? = null

    private lateinit var mJobListModel: JobLightWeightResponse

}
