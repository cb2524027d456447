/*
 * Coroutine body that sets an animation controller's bounds to the range from 0 to targetValue.
 * Both ends are converted to vectors by the controller's type converter and checked dimension by
 * dimension, then stored as lowerBound and upperBound. If no animation is running, the current
 * value is re-derived through fromVector and written back only when it differs. invoke builds a
 * fresh instance bound to the given continuation and calls invokeSuspend on it directly; the body
 * has no suspension points.
 */
package app.wallpaper;

import animation.AnimationVector;
import animation.CollectorRef;
import animation.Preconditions;
import animation.VectorConverter;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.SuspendAction;
import internal.Intrinsics;
import lambdas.SuspendLambda;
import util.KotlinUtilsKt;

public final class BoundsAnimationCoroutine extends SuspendLambda implements SuspendAction {
    public final CollectorRef controller;
    public final float targetValue;

    public BoundsAnimationCoroutine(CollectorRef controller, float f, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.targetValue = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        BoundsAnimationCoroutine coroutine = (BoundsAnimationCoroutine) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BoundsAnimationCoroutine(this.controller, this.targetValue, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed as the resume value is rethrown before any bound is touched.
        KotlinUtilsKt.throwOnFailure(obj);
        Float lower = new Float(0.0f);
        Float upper = new Float(this.targetValue);
        CollectorRef controller = this.controller;
        VectorConverter converter = controller.typeConverter;
        AnimationVector animationVector = (AnimationVector) converter.converter.apply(lower);
        // A null conversion falls back to the controller's default bound on that side.
        if (animationVector == null) {
            animationVector = controller.defaultLowerBound;
        }
        AnimationVector animationVector2 = (AnimationVector) converter.converter.apply(upper);
        if (animationVector2 == null) {
            animationVector2 = controller.defaultUpperBound;
        }
        int dimension = animationVector.getDimension();
        for (int i = 0; i < dimension; i++) {
            // The negated <= also trips when either value is NaN. For example, targetValue -1
            // gives lower 0 and upper -1, so fail is called naming index 0.
            if (!(animationVector.get(i) <= animationVector2.get(i))) {
                Preconditions.fail("Lower bound must be no greater than upper bound on *all* dimensions. The provided lower bound: " + animationVector + " is greater than upper bound " + animationVector2 + " on index " + i);
            }
        }
        controller.lowerBound = animationVector;
        controller.upperBound = animationVector2;
        // While an animation is running, its current value is left alone.
        if (!((Boolean) controller.isRunning.getValue())) {
            Object fromVector = controller.fromVector(controller.currentVector());
            if (!Intrinsics.areEqual(fromVector, controller.animationState.value.getValue())) {
                controller.animationState.value.setValue(fromVector);
            }
        }
        return Unit.INSTANCE;
    }
}
