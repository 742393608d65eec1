// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework.entity.County), whose 1.5.x artifacts the
// build can't fetch: one entry of a three-level picker list, with its id and name.
package cn.qqtheme.framework.entity;

public class County {
    private String areaId;
    private String areaName;

    public County() {
    }

    public County(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
