// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework.picker.AddressPicker), whose 1.5.x artifacts
// the build can't fetch: a dialog with three linked wheels (province, its cities, the city's
// counties); turning a wheel refills the ones after it, and confirming reports the three chosen
// entries.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final List<Province> provinces;
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces == null ? new ArrayList<Province>() : provinces;
    }

    public void setSelectedItem(int provinceIndex, int cityIndex, int countyIndex) {
        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
        this.countyIndex = countyIndex;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    private static <T> T at(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private List<City> cities() {
        Province province = at(provinces, provinceIndex);
        return province == null ? new ArrayList<City>() : province.getCities();
    }

    private List<County> counties() {
        City city = at(cities(), cityIndex);
        return city == null ? new ArrayList<County>() : city.getCounties();
    }

    public void show() {
        final WheelView provinceWheel = new WheelView(activity);
        final WheelView cityWheel = new WheelView(activity);
        final WheelView countyWheel = new WheelView(activity);
        provinceWheel.setOnWheelListener(index -> {
            provinceIndex = index;
            cityIndex = 0;
            countyIndex = 0;
            fill(cityWheel, countyWheel);
        });
        cityWheel.setOnWheelListener(index -> {
            cityIndex = index;
            countyIndex = 0;
            fill(null, countyWheel);
        });
        countyWheel.setOnWheelListener(index -> countyIndex = index);
        List<String> names = new ArrayList<>();
        for (Province province : provinces) names.add(province.getAreaName());
        provinceWheel.setItems(names, provinceIndex);
        fill(cityWheel, countyWheel);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (WheelView wheel : new WheelView[]{provinceWheel, cityWheel, countyWheel}) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Province province = at(provinces, provinceIndex);
                    City city = at(cities(), cityIndex);
                    County county = at(counties(), countyIndex);
                    if (listener != null && province != null && city != null && county != null) {
                        listener.onAddressPicked(province, city, county);
                    }
                })
                .show();
    }

    private void fill(WheelView cityWheel, WheelView countyWheel) {
        if (cityWheel != null) {
            List<String> names = new ArrayList<>();
            for (City city : cities()) names.add(city.getAreaName());
            cityWheel.setItems(names, cityIndex);
        }
        List<String> names = new ArrayList<>();
        for (County county : counties()) names.add(county.getAreaName());
        countyWheel.setItems(names, countyIndex);
    }
}
