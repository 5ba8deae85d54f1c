/*
 * Carries a user's profile to and from the database. Firebase maps each getter and setter pair to
 * a child of the same name, so renaming a property changes the stored key. Reading relies on the
 * implicit no-argument constructor.
 */
package com.example.educational_app.models;

/**
 * The sign-up profile that Sign_up_screen writes under Users/<uid>; the database stores it by
 * these property names.
 */
public class signup_model {
    private String name;
    private String mail;
    private String contact;
    private String address;
    /**
     * Kept as text. The tests store No at sign-up, and a space-separated list of section names
     * such as issb when granting access.
     */
    private String premium;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
