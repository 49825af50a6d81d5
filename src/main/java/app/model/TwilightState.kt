package app.model

// Twilight state the location reader keeps
class TwilightState
