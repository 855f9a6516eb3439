/*
 * Holds a city name with an int priority that reads 0 when never set.
 */
package com.selvanex.gettersetter;

public class GetterSetter_City {

    private int citypriority;

    private String cityname;

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public int getCitypriority() {
        return citypriority;
    }

    public void setCitypriority(int citypriority) {
        this.citypriority = citypriority;
    }

}
