/*
 * Mutable holder for one catalogue game: name, country, city, image URL, description and game
 * link. RulesTest shows ParseContent.getInfo returning these, one for each complete data entry.
 */
package com.alveno.kudo.wifichua;

public class PlayersModel {
    /**
     * Each field stays null until its setter is called.
     */
    private String name, country, city, imgURL, description, link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
