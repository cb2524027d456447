/*
 * What the home screen shows over the apps (HomeScreenKt's pending reward): the kids' lock in
 * force, as RestrictionStore.sync and the quiz leave it in the status. NoReward marks the coin
 * lock, under which the home stays usable so that coins can be earned.
 */
package app.coins;

public abstract class Reward extends BlockState {
}
