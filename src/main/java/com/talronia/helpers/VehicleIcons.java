package com.talronia.helpers;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.talronia.passenger.R;

/**
 * Icons for the vehicle types, chosen by the icon name the server gives a type ("1" to "4");
 * any other name gets the first type's icon.
 */
public class VehicleIcons {

    public static int getVehicleTypeIcon(String iconName) {
        if ("2".equals(iconName)) return R.drawable.ic_vehicle_type_2;
        if ("3".equals(iconName)) return R.drawable.ic_vehicle_type_3;
        if ("4".equals(iconName)) return R.drawable.ic_vehicle_type_4;
        return R.drawable.ic_vehicle_type_1;
    }

    public static int getIconResource(String iconName) {
        return getVehicleTypeIcon(iconName);
    }

    /**
     * The icon for a type shown as chosen or booked.
     */
    public static int getSelectedCarTypeIcon(String iconName) {
        if ("2".equals(iconName)) return R.drawable.ic_vehicle_type_2_selected;
        if ("3".equals(iconName)) return R.drawable.ic_vehicle_type_3_selected;
        if ("4".equals(iconName)) return R.drawable.ic_vehicle_type_4_selected;
        return R.drawable.ic_vehicle_type_1_selected;
    }

    /**
     * The map marker for a vehicle; null gives the driver's own vehicle marker.
     */
    public static int getMapPinResId(String iconName) {
        return R.drawable.map_pin_vehicle;
    }

    public static BitmapDescriptor getMapPinDescriptor() {
        return BitmapDescriptorFactory.fromResource(getMapPinResId(null));
    }
}
