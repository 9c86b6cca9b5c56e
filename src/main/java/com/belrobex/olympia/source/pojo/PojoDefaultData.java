/*
 * The company's default data answer: a status plus the city, gender and trainer lists that
 * HomeScreen stores locally on success. Gson sets the lists from same-named JSON fields.
 */
package com.belrobex.olympia.source.pojo;

import com.belrobex.olympia.model.City;
import com.belrobex.olympia.model.Gender;
import com.belrobex.olympia.model.Trainer;

import java.util.List;

public class PojoDefaultData extends PojoChangeStatus {

    private List<City> cities;
    private List<Gender> genders;
    private List<Trainer> trainers;

    public List<City> getCities() {
        return cities;
    }

    public List<Gender> getGenders() {
        return genders;
    }

    public List<Trainer> getTrainers() {
        return trainers;
    }
}
