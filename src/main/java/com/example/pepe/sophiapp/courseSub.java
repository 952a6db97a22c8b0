/*
 * Pairs a user string with an integer id; getId returns that int widened to long.
 */
package com.example.pepe.sophiapp;

public class courseSub {
    private int id;
    private String usr;

    public courseSub(){
    }
    public courseSub(String user, int id){
        this.usr=user;
        this.id=id;
    }

    public long getId() {
        return id;
    }

    public String getUsr() {
        return usr;
    }
}
