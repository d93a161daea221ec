#############################
#    Highscore for FENRELOR   #
#############################


aaa,0
aaa,0
aaa,0
aaa,0
aaa,0
aaa,0
aaa,0
aaa,0
aaa,0
aaa,0
