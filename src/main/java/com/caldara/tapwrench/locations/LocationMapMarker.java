/*
 * Ties a map Marker and its MarkerOptions to an item id and a list of category names. The
 * constructor copies the given categories into its own list, and addCategories appends only names
 * not already held. Equality and hashing use just the marker and item id, ignoring categories and
 * options.
 */
package com.caldara.tapwrench.locations;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LocationMapMarker {
	private ArrayList<String> categories = new ArrayList<String>();
	private Integer itemId;
	private MarkerOptions markerOptions;
	private Marker marker;

	public LocationMapMarker(Integer itemId, List<String> categories, MarkerOptions markerOptions, Marker marker) {
		// A null list here throws NullPointerException, unlike addCategories, which ignores null.
		this.categories.addAll(categories);
		this.itemId = itemId;
		this.markerOptions = markerOptions;
		this.marker = marker;
	}

	public ArrayList<String> getCategories() {
		// Returns the internal list itself, so a caller's changes alter this marker's categories.
		return categories;
	}

	public void addCategories(List<String> categories) {
		if (this.categories == null) {
			this.categories = new ArrayList<String>();
		}

		if (categories == null) {
			return;
		}

		// Each add is visible to hasCategory on the next pass, so repeats within the input are
		// dropped too: ["a", "a"] adds one "a".
		for (String category : categories) {
			if (!hasCategory(category)) {
				this.categories.add(category);
			}
		}
	}

	public boolean hasCategory(String category) {
		return this.categories.contains(category);
	}

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public Marker getMarker() {
		return marker;
	}

	public void setMarker(Marker marker) {
		this.marker = marker;
	}

	public MarkerOptions getMarkerOptions() {
		return markerOptions;
	}

	public void setMarkerOptions(MarkerOptions markerOptions) {
		this.markerOptions = markerOptions;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		LocationMapMarker that = (LocationMapMarker) obj;
		// This object's marker and itemId must be non-null, or equals throws.
		return marker.equals(that.marker) && this.itemId.equals(that.itemId);
	}

	@Override
	public int hashCode() {
		// Built from the same two fields as equals, so equal markers hash alike.
		return Objects.hash(marker, itemId);
	}


}
