/*
 * Extends the exhibits-map configuration with a list of group IDs, one per sub-map, so that a
 * store's group can be mapped to a map layer index. When the parent reports multiple maps, the
 * constructor collects each map's ID as a Long in getMaps order. That list is parceled after the
 * parent's data and read back the same way.
 */
package com.caldara.tapwrench.configs;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.caldara.tapwrench.directory.models.StoreDirectoryStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DirectoryMapConfig extends ExhibitsMapModuleConfig {


    //Key
    public static final String DIRECTORYMAP = "DIRECTORYMAP";


    //Variables
    private List<Long> groupIDs;


    //Constructor
    public DirectoryMapConfig(Map<String, Object> config) {
        super(config);

        if (hasMultiple()) {
            // groupIDs is built only when there are multiple maps; otherwise this constructor
            // leaves it null.
            groupIDs = new ArrayList<>();

            for (LocationsMapModuleConfig config1 : getMaps()) {
                // Each ID sits at its map's position in getMaps, and displayLayerFor relies on
                // that when it returns an index.
                groupIDs.add(Long.valueOf(config1.getId()));
            }
        }
    }


    //Parcelable
    public DirectoryMapConfig(Parcel in) {
        super(in);
        groupIDs = new ArrayList<>();
        // The parcel path always creates a list before reading into it.
        in.readList(groupIDs, Long.class.getClassLoader());
    }

    public static Parcelable.Creator<DirectoryMapConfig> CREATOR = new Parcelable.Creator<DirectoryMapConfig>() {
        public DirectoryMapConfig createFromParcel(Parcel source) {
            return new DirectoryMapConfig(source);
        }

        public DirectoryMapConfig[] newArray(int size) {
            return new DirectoryMapConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(groupIDs);
    }


    //Map layer lookup
    public Integer displayLayerFor(StoreDirectoryStore poi){
        // We are saying group = layer
        return hasMultiple() ? groupIDs.indexOf((long)poi.groupID) : -1;
    }

    @Override
    public File prepareTilesDatabase(Context context, int index) {

        // Only an index within getMaps yields a file; with two maps, for example, index 2 or -1
        // returns null. A valid index passes that map's overlay tiles to the other overload.
        if (index >= 0 && index < getMaps().size()) {
            LocationsMapModuleConfig mapConfig = getMaps().get(index);
            return prepareTilesDatabase(context, mapConfig.getOverlayTiles());

        }

        return null;

    }
}
