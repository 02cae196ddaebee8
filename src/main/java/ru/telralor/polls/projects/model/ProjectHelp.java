/*
 * Declares an empty model class with no fields or behaviour.
 */
package ru.telralor.polls.projects.model;

public class ProjectHelp {
}
