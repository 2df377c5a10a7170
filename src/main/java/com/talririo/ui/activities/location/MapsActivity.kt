package com.talririo.ui.activities.location

import android.os.Bundle
import app.databinding.InputScreenBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.talririo.R
import com.talririo.ui.activities.base.BaseActivity

class MapsActivity : BaseActivity<InputScreenBinding>() {

    /**
     * Only set inside onMapReady, so touching it before the map callback fires throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap

    /**
     * Manipulates the map once available.
     * This is called when the map is ready to be used; it centers the camera on Bangalore.
     */
    fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        val bangalore = LatLng(12.9715987, 77.5945627)
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bangalore, 16.0f))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_maps, null, null)

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        (SupportMapFragment.newInstance())
            .also {
                // The fragment is added to the container before asking for the map, and onMapReady
                // runs only once the map is available.
                supportFragmentManager.beginTransaction().replace(R.id.frame_layout_map, it).commit()
                it.getMapAsync { map -> onMapReady(map) }
            }
    }
}
