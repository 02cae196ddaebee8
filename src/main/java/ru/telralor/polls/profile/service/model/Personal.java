package ru.telralor.polls.profile.service.model;

/**
 * Personal data of the profile.
 */
public class Personal {
}
