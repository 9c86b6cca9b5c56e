/*
 * Observable package with four properties. Each has a @Bindable getter and a setter that stores
 * the value and then calls notifyPropertyChanged with the matching BR id, so a bound view
 * refreshes only that property. Setting the name, for example, notifies BR.name (39). All fields
 * start null.
 */
package com.belrobex.olympia.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belrobex.olympia.BR;

public class Package extends BaseObservable {

    private String name;
    private String startTime;
    private String endTime;
    private String price;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }
}
