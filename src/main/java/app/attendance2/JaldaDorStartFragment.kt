/*
 * Shows one GenericKeyValueResponse as an image plus three lines of text. The factory `create`
 * puts the response into the arguments bundle under "content". `onCreateView` inflates the layout,
 * reads the response back into the field and then calls `bindContent`, so the field is always set
 * before the views are filled.
 */
package app.attendance2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.GenericKeyValueResponse
import app.databinding.ScrollDetailBinding
import app.ui.fragment.BaseFragment

class JaldaDorStartFragment : BaseFragment<ScrollDetailBinding>() {


    /**
     * Read from the arguments that create stores, so a fragment the framework re-creates has the
     * same value.
     */
    private lateinit var mGenericKeyValueResponse: GenericKeyValueResponse

    private fun bindContent() {

        // Glide loads `imageUrl` into the view named `closeButton`; the same banner drawable shows
        // while the image loads and again if the load fails.
        Glide.with(binding.closeButton.context)
            .load(mGenericKeyValueResponse.imageUrl)
            .placeholder(R.drawable.banner_app_update)
            .error(R.drawable.banner_app_update)
            .into(binding.closeButton)
        // The response fields do not map by name: `number` goes to the subtitle, `value` to the
        // action text and `desc` to the title.
        binding.subtitleText.text = mGenericKeyValueResponse.number
        binding.actionText.text = mGenericKeyValueResponse.value
        binding.titleText.text = mGenericKeyValueResponse.desc

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.layout_start_face_attendance,
            container,
            false,
            "staff_content",
            "staff_packages"
        )
        binding.setVariable(7, this)
        // The `!!` throws if the fragment was built without a "content" parcelable, for example
        // without going through `create`.
        mGenericKeyValueResponse = requireArguments().getParcelable("content")!!
        bindContent()
        return binding.root
    }

    companion object factory {
        fun create(content: GenericKeyValueResponse): JaldaDorStartFragment {

            val fragment = JaldaDorStartFragment()
            fragment.arguments = Bundle().apply { putParcelable("content", content) }
            return fragment
        }
    }
}
