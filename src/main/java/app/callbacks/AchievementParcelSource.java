package app.callbacks;

/**
 * Marks the profile items (education, experience, certification, achievement, address, ...) that an
 * AdapterModel can carry; it declares no members.
 */
public interface AchievementParcelSource {
}
