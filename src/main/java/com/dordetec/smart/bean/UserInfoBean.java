/*
 * Stores a user's identity and session values alongside body profile numbers as plain Serializable
 * fields, each with a getter and setter and no checks. Because token is an ordinary field,
 * serializing an instance writes the token along with the rest.
 */
package com.dordetec.smart.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    private String uniqueId;

    // token
    private String token;

    // 用户类型
    private int userType;

    //用户Id
    private String userId;

    /**
     * Integer code, and any int is accepted.
     */
    private int sex;
    /**
     * age and birthYear are stored separately and neither is derived from the other. Setting one
     * does not update the other.
     */
    private int age;
    private int birthYear;
    /**
     * The explicit 0 matches Java's default for int, so height and weight behave the same as the
     * other int fields when unset.
     */
    private int height=0;
    private int weight=0;
    /**
     * No unit is fixed here; the value is stored and returned unchanged.
     */
    private int stepSize;


    public int getAge() {
        return age;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public int getHeight() {
        return height;
    }

    public int getSex() {
        return sex;
    }

    public int getStepSize() {
        return stepSize;
    }

    public String getToken() {
        return token;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public int getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStepSize(int stepSize) {
        this.stepSize = stepSize;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
