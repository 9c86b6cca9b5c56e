package com.belrobex.olympia.utils;

import com.belrobex.olympia.model.City;
import com.belrobex.olympia.model.Gender;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the company's stored cities and genders for screens that turn ids into names. HomeScreen
 * keeps them in step with the local store.
 */
public class SingletonClass {

    private static SingletonClass instance;

    private List<City> cityList = new ArrayList<>();
    private List<Gender> genderList = new ArrayList<>();

    public static synchronized SingletonClass getInstance() {
        if (instance == null) {
            instance = new SingletonClass();
        }
        return instance;
    }

    public List<City> getCityList() {
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }

    public List<Gender> getGenderList() {
        return genderList;
    }

    public void setGenderList(List<Gender> genderList) {
        this.genderList = genderList;
    }
}
