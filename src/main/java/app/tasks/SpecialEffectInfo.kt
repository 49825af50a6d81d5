package app.tasks

// The special effect of one operation
class SpecialEffectInfo(@JvmField val transition: TransitionInfo)
