package com.talririo.data.repository;

/**
 * This abstract base declares no members.
 */
public  abstract class BaseRepository2 {

}
